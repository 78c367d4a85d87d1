package app.launcher;

public class ScreenCallback {
    public BulkEditScreen screen;
    public int kind;
    public ScreenCallback(int kind, BulkEditScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }
}
