package app.launcher;

/** ButtonClickAction. */
public class ButtonClickAction {
    public CalendarTileAdapter arg0;
    public int arg1;
    // app/launcher/CalendarTileAdapter.java:257  ButtonTile createEventButton = new ButtonTile(this.context, this.nowTime, R.drawable.ic_ip_act_add, R.string.calendar_dialog_create_event
    public ButtonClickAction(CalendarTileAdapter arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
