package app.launcher;

/** A row of the app options screen: the action it offers (or a divider), its id and what kind of divider it is. */
public class DetailsItemEvent implements PromotionState {
    public final DetailsAction action;
    public final long id;
    public final DividerKind dividerKind;
    public boolean enabled = true;

    public DetailsItemEvent(DetailsAction action, long id, DividerKind dividerKind) {
        this.action = action;
        this.id = id;
        this.dividerKind = dividerKind;
    }

    public DetailsItemEvent(DetailsAction action, long id) {
        this(action, id, null);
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
        return other instanceof DetailsItemEvent && ((DetailsItemEvent) other).action == action
                && ((DetailsItemEvent) other).enabled == enabled;
    }
}
