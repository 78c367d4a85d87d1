package app.launcher;

/**
 * What the floating action button of a page does: its icon (iconRes, null for none), its label (the content
 * description; null for none) and whether it is the page's secondary action.
 */
public class FabAction {
    public final Integer iconRes;
    public final CharSequence label;
    public final boolean secondary;

    public FabAction(int iconRes, CharSequence label, boolean secondary) {
        this.iconRes = iconRes != 0 ? iconRes : null;
        this.label = label;
        this.secondary = secondary;
    }
}
