package app.launcher;

/** An item of a list: the layout it is shown with (its view type) and its kind. */
public abstract class ViewItem {
    public final int layoutRes;

    public ViewItem(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public abstract int getKind();
}
