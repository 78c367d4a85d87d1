/*
 * Wraps a LauncherItem as a settings list row with view type 4: bind writes the item's title into
 * a SettingsItemViewHolder and hands the rest to bindItem, and a click passes the item to
 * LauncherItem.launch with code 8.
 */
package app.launcher;

import android.view.View;

public class PreferenceItem extends ListItem implements ContainerItem {
    public final LauncherItem item;
    public final OrderedLabel action;
    public final int viewType;

    @Override
    public LauncherItem getItem() {
        return item;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public boolean isSameItem(ListItem f) {
        // Rows are compared by the wrapped item's instanceId before the superclass check; f must
        // be a PreferenceItem or the cast throws.
        boolean sameInstance = item.instanceId == ((PreferenceItem) ((ContainerItem) f)).item.instanceId;
        if (!sameInstance) {
            return false;
        } else {
            return super.isSameItem(f);
        }
    }

    @Override
    public void bind(ItemViewHolder2 holder) {
        if (!(holder instanceof SettingsItemViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        SettingsItemViewHolder settings = (SettingsItemViewHolder) holder;
        String title;
        // When flag bit 2 is set the title is blanked to an empty string instead of shown.
        if ((this.getFlags() & 2) == 2) {
            title = "";
        } else {
            title = item.title;
        }
        settings.textView.setText(title);
        settings.bindItem(item);
    }

    @Override
    public void handleClick(ViewBinder2 binder, ItemViewHolder2 holder, View view) {
        LauncherItem.launch(item, binder, view, this, 8);
    }

    @Override
    public String toString() {
        return "Iihsi(i=" + item + ")";
    }

    @Override
    public OrderedLabel getAction() {
        return action;
    }

    public PreferenceItem(int flags, LauncherItem item, long id, OrderedLabel action) {
        super(flags, id);
        this.item = item;
        this.action = action;
        viewType = 4;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public PreferenceItem(int flags, LauncherItem item, long id, OrderedLabel action, int mask) {
        // Example: mask 12 keeps flags, derives the id from
        // HsiIdGenerator.toUniqueId(item.itemKey) and takes the action from item.orderedLabel;
        // mask 1 only resets flags to 0.
        this((mask & 1) != 0 ? 0 : flags, item, (mask & 4) != 0 ? HsiIdGenerator.toUniqueId(item.itemKey) : id, (mask & 8) != 0 ? item.orderedLabel : action);
    }
}
