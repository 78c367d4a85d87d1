package app.launcher;

/** A divider between the sections of a list: an empty entry of the given height (padding). */
public class SpacerItem extends LaunchCallback {
    public int padding;
    public SpacerItem(int padding) {
        super(-1L - padding, 0);
        this.padding = padding;
    }
    @Override
    public android.view.View createView(android.view.ViewGroup parent) {
        android.view.View view = new android.widget.Space(parent.getContext());
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, padding));
        return view;
    }

    @Override
    public void bindView(android.view.View view) {
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height != padding) {
            params.height = padding;
            view.setLayoutParams(params);
        }
    }

    @Override
    public boolean hasSameContent(LaunchCallback other) {
        return other instanceof SpacerItem && ((SpacerItem) other).padding == padding;
    }
}
