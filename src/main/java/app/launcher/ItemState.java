package app.launcher;

/** ItemState. */
public class ItemState {
    // NOTE !! incompatible types: ItemState cannot be converted to LoadableItemState | app/launcher/ImageItemView.java:89  if (state instanceof LoadableItemState) {
}
