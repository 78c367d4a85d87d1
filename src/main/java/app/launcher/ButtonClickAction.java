package app.launcher;

public class ButtonClickAction {
    public CalendarTileAdapter adapter;
    public int kind;
    public ButtonClickAction(CalendarTileAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }
}
