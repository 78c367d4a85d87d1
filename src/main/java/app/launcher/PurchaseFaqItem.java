/*
 * List entry for a FAQ tile on the purchase screen that always uses the FAQ item layout. The
 * flag-based constructor clears or replaces optional arguments and then delegates to the main
 * constructor with expanded set to false.
 */
package app.launcher;

import dralalio.launcher.R;

public final class PurchaseFaqItem extends ListItem {
    public final boolean expanded;
    public final String title;
    public final String subtitle;
    public final String url;
    public final int layoutResId;
    public final String actionLabel;

    public PurchaseFaqItem(int id, String title, String subtitle, String url,
                           String actionLabel, int flags) {
        // Bits in flags override arguments: 4 nulls subtitle, 8 nulls url, and 0x10 swaps the
        // label for "Learn more". For example, flags 12 keeps title and label but nulls both
        // subtitle and url.
        this(id, title,
                (flags & 4) != 0 ? null : subtitle,
                (flags & 8) != 0 ? null : url,
                (flags & 0x10) != 0 ? "Learn more" : actionLabel,
                false);
    }

    @Override
    public final boolean matches(Object obj) {
        // Delegates to isSameItem; a non-ListItem argument makes the cast throw.
        return isSameItem((ListItem) obj);
    }

    @Override
    public final boolean isSameContent(Object obj) {
        ListItem item = (ListItem) obj;
        if (!(item instanceof PurchaseFaqItem)) {
            return false;
        }
        // Content equality compares only titles, so differences in subtitle, url or label are not
        // seen here.
        return ObjectUtils.equals(((PurchaseFaqItem) item).title, this.title);
    }

    @Override
    public final int getLayoutResId() {
        return this.layoutResId;
    }

    @Override
    public final boolean isSameItem(ListItem other) {
        if (!(other instanceof PurchaseFaqItem)) {
            return false;
        }
        // Two FAQ items count as the same item when their expanded states match, whatever their id
        // or title.
        return ((PurchaseFaqItem) other).expanded == this.expanded;
    }

    public PurchaseFaqItem(int id, String title, String subtitle, String url,
                           String actionLabel, boolean expanded) {
        super(PurchaseTileType.FAQ, id);
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
        this.actionLabel = actionLabel;
        this.expanded = expanded;
        this.layoutResId = R.layout.purchase_tile_faq_item;
    }
}
