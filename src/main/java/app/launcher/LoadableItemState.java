package app.launcher;

/** LoadableItemState. */
public class LoadableItemState extends ItemState {
    // app/launcher/ImageItemView.java:92  loadableState.content = null;
    public Object content;
    // app/launcher/ImageItemView.java:50  if (!(element instanceof LoadableItemState) || ((LoadableItemState) element).loaded) {
    public boolean loaded;
    // NOTE !! incompatible types: ItemState cannot be converted to LoadableItemState | app/launcher/ImageItemView.java:89  if (state instanceof LoadableItemState) {
}
