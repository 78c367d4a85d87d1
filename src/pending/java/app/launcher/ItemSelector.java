package app.launcher;

public interface ItemSelector {
    int selectItem(int currPos, ItemRef item, SelectionContext selContext);
}
