package app.launcher;

/**
 * What the floating action button of a page does: its icon (iconRes, null for none), its label (the content
 * description; null for none) and whether it is the page's secondary action. A button action the user can put in
 * the button's slots also has its id (actionId, 0 for the pages' own actions).
 */
public class FabAction {
    /** Opens the search. */
    public static final int ACTION_SEARCH = 4;
    /** Flips a coin on the button. */
    public static final int ACTION_FLIP_COIN = 90;

    public final Integer iconRes;
    public final CharSequence label;
    public final boolean secondary;
    public final int actionId;

    public FabAction(int iconRes, CharSequence label, boolean secondary) {
        this(0, iconRes, label, secondary);
    }

    public FabAction(int actionId, int iconRes, CharSequence label, boolean secondary) {
        this.actionId = actionId;
        this.iconRes = iconRes != 0 ? iconRes : null;
        this.label = label;
        this.secondary = secondary;
    }
}
