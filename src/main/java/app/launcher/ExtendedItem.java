package app.launcher;

/**
 * A home list row of a launcher item that has its own view type, a placement on the home screen (its decoration;
 * NONE in the plain list) and its position there.
 */
public class ExtendedItem extends PreferenceItem {
    /** Where on the home screen the row sits (NONE: in the plain list). */
    public final Decoration decoration;
    /** The row's position among the rows of its placement. */
    public final int position;
    private final int rowType;

    public ExtendedItem(int viewType, int flags, LauncherItem item, long id, OrderedLabel action, Decoration decoration, int position) {
        super(flags, item, id, action);
        this.rowType = viewType;
        this.decoration = decoration;
        this.position = position;
    }

    @Override
    public int getViewType() {
        return rowType;
    }
}
