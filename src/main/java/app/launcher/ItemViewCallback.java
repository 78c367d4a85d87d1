package app.launcher;

public class ItemViewCallback {
    public ImageItemView arg0;
    public int arg1;
    public ItemViewCallback(ImageItemView arg0, int arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
