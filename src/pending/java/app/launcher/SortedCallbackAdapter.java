/*
 * Adapts one of two owners to list-change callbacks, with type choosing which: type 0 pairs a
 * CallbackHolderA with LaunchCallback items, any other value a CallbackHolderB with PromotionState
 * items. Insert, remove and move events go to the holder's observable, change events to the holder
 * itself, and ordering and identity checks are delegated to the items.
 */
package app.launcher;

public final class SortedCallbackAdapter extends AbstractCallbackBase {

    /**
     * Must match both the owner's class and the item type, or each method fails with a
     * ClassCastException.
     */
    public final int type;

    public final CallbackOwner owner;

    public SortedCallbackAdapter(CallbackOwner sortedList, int i) {
        this.type = i;
        this.owner = sortedList;
    }

    /**
     * Passes both ints through unchanged to notifyItemRangeInserted.
     */
    @Override
    public final void onInserted(int i, int i2) {
        int i3 = this.type;
        CallbackOwner sortedCallback = this.owner;
        switch (i3) {
            case 0:
                ((CallbackHolderA) sortedCallback).observable.notifyItemRangeInserted(i, i2);
                return;
            default:
                ((CallbackHolderB) sortedCallback).observable.notifyItemRangeInserted(i, i2);
                return;
        }
    }

    @Override
    public final void onRemoved(int i, int i2) {
        int i3 = this.type;
        CallbackOwner sortedCallback = this.owner;
        switch (i3) {
            case 0:
                ((CallbackHolderA) sortedCallback).observable.notifyItemRangeRemoved(i, i2);
                return;
            default:
                ((CallbackHolderB) sortedCallback).observable.notifyItemRangeRemoved(i, i2);
                return;
        }
    }

    @Override
    public final void onMoved(int i, int i2) {
        int i3 = this.type;
        CallbackOwner sortedCallback = this.owner;
        switch (i3) {
            case 0:
                ((CallbackHolderA) sortedCallback).observable.notifyItemMoved(i, i2);
                return;
            default:
                ((CallbackHolderB) sortedCallback).observable.notifyItemMoved(i, i2);
                return;
        }
    }

    /**
     * Ordering comes entirely from the items' compareTo, so a negative result places obj before
     * obj2.
     */
    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                return ((LaunchCallback) obj).compareTo((LaunchCallback) obj2);
            default:
                return ((PromotionState) obj).compareTo((PromotionState) obj2);
        }
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Type 0 items count as the same item when their id fields are equal, whatever
                // their other content.
                return ((LaunchCallback) obj).id == ((LaunchCallback) obj2).id;
            default:
                return ((PromotionState) obj).isSameItem((PromotionState) obj2);
        }
    }

    /**
     * Unlike the other events, change notifications go through the holder's own
     * notifyItemRangeChanged rather than its observable field.
     */
    @Override
    public final void onChanged(int i, int i2) {
        int i3 = this.type;
        CallbackOwner sortedCallback = this.owner;
        switch (i3) {
            case 0:
                ((CallbackHolderA) sortedCallback).notifyItemRangeChanged(i, i2);
                return;
            default:
                ((CallbackHolderB) sortedCallback).notifyItemRangeChanged(i, i2);
                return;
        }
    }

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // Content equality is delegated to hasSameContent, kept separate from the identity
                // test in areItemsTheSame.
                return ((LaunchCallback) obj).hasSameContent((LaunchCallback) obj2);
            default:
                return ((PromotionState) obj).hasSameContent((PromotionState) obj2);
        }
    }
}
