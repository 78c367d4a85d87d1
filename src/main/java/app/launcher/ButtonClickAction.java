package app.launcher;

public class ButtonClickAction {
    public CalendarTileAdapter arg0;
    public int arg1;
    public ButtonClickAction(CalendarTileAdapter arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
