package app.launcher;

import android.graphics.drawable.Drawable;

/**
 * A row of the app options screen: the action it offers (or a divider), its id and what kind of divider it is; an
 * action row shows an icon, a title and, below it, a summary.
 */
public class DetailsItemEvent implements PromotionState {
    public final DetailsAction action;
    public final long id;
    public final DividerKind dividerKind;
    public boolean enabled = true;
    /** The row's icon: a drawable, else a drawable resource (0 for none). */
    public Drawable icon;
    public int iconRes;
    public CharSequence title;
    public CharSequence summary;

    public DetailsItemEvent(DetailsAction action, long id, DividerKind dividerKind) {
        this.action = action;
        this.id = id;
        this.dividerKind = dividerKind;
    }

    public DetailsItemEvent(DetailsAction action, long id) {
        this(action, id, null);
    }

    /** An action row with its icon, title and summary (either may be null). */
    public DetailsItemEvent(DetailsAction action, long id, int iconRes, Drawable icon, CharSequence title,
                            CharSequence summary) {
        this(action, id, null);
        this.iconRes = iconRes;
        this.icon = icon;
        this.title = title;
        this.summary = summary;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDivider() {
        return dividerKind != null;
    }

    /** Handles a click on the row; rows without an action of their own take none. */
    public boolean handle(DetailsRow row) {
        return !isDivider() && enabled;
    }

    @Override
    public int compareTo(Object other) {
        return Integer.compare(action.ordinal(), ((DetailsItemEvent) other).action.ordinal());
    }

    @Override
    public boolean isSameItem(Object other) {
        return other instanceof DetailsItemEvent && ((DetailsItemEvent) other).id == id;
    }

    @Override
    public boolean isSameContent(Object other) {
        if (!(other instanceof DetailsItemEvent)) {
            return false;
        }
        DetailsItemEvent row = (DetailsItemEvent) other;
        return row.action == action && row.enabled == enabled && row.dividerKind == dividerKind
                && java.util.Objects.equals(String.valueOf(row.title), String.valueOf(title))
                && java.util.Objects.equals(String.valueOf(row.summary), String.valueOf(summary));
    }
}
