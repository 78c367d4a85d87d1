package app.launcher;

public class LoadableItemState extends ItemState {
    public Object content;
    public boolean loaded;
}
