package app.launcher;

public class ScreenCallback {
    public BulkEditScreen arg1;
    public int arg0;
    public ScreenCallback(int arg0, BulkEditScreen arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
