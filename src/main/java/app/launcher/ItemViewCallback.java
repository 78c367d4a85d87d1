package app.launcher;

public class ItemViewCallback {
    public ImageItemView imageItemView;
    public int kind;
    public ItemViewCallback(ImageItemView imageItemView, int kind) {
        this.imageItemView = imageItemView;
        this.kind = kind;
    }
}
