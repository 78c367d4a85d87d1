/*
 * List item for a group of entries under a parent preference item, showing a title, an optional
 * subtitle from a notification header and a summary built once in the constructor. A single child
 * without a subtitle gives a label-plus-title summary; otherwise AnimatorFactory2.formatNames
 * joins the children's names. Scroll position starts from the parent and setScrollPosition writes
 * to both. hasSelection answers only for type 16, checking the own entry or else every child's
 * entry against the selection filter. bind fills a ShortcutViewHolder and onViewClick routes the
 * expand button to clickHandler.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutGroupItem extends BaseItem implements ExpandableItem {
    public final PreferenceItem parentItem;
    /**
     * May be null; when set it supplies the subtitle and is the only entry hasSelection checks.
     */
    public final NotificationEntry2 shortcutInfo;
    /**
     * Raw list of FlagEntry objects, each with a LauncherItem as launcherItem and a
     * NotificationEntry2 as groupedItem.
     */
    public final List children;
    public final SelectionFilter selectionFilter;
    public final ExpandClickCallback clickHandler;
    public final CharSequence subtitle;
    public final String summary;
    public final int spanCount;
    /**
     * Not final: setScrollPosition updates it together with the parent's value.
     */
    public int scrollPosition;

    public static final EmptyMarker7 Companion = new EmptyMarker7();

    public ShortcutGroupItem(PreferenceItem parent, NotificationEntry2 shortcutInfo,
                                   ArrayList children, Diff widgetInfo, int styleRes,
                                   SelectionFilter selectionFilter,
                                   ExpandClickCallback clickHandler) {
        // The parent's item and action are handed to BaseItem.
        super(43,
                widgetInfo,
                styleRes,
                parent.item,
                parent.getAction());
        this.parentItem = parent;
        this.shortcutInfo = shortcutInfo;
        this.children = children;
        this.selectionFilter = selectionFilter;
        this.clickHandler = clickHandler;
        this.spanCount = 5;

        // The subtitle is the header title of shortcutInfo, or null when shortcutInfo or its
        // header info is null.
        CharSequence sub = null;
        if (shortcutInfo != null) {
            HeaderInfo hi = shortcutInfo.getHeaderInfo();
            if (hi != null) sub = hi.title;
        }
        this.subtitle = sub;

        String sum;
        // An empty subtitle is handled the same as a missing one.
        if (sub == null || sub.length() == 0) {
            // An empty children list does not reach ListUtils.first; it goes to the formatNames
            // branch below.
            if (children.size() == 1) {
                // A single child shows its label, followed by its own title on a second line.
                FlagEntry entry = (FlagEntry) ListUtils.first(children);
                String label = ((LauncherItem) entry.launcherItem).label;
                // The child's groupedItem must have non-null header info here.
                CharSequence groupSummary = ((NotificationEntry2) entry.groupedItem).getHeaderInfo().title;
                if (groupSummary != null && groupSummary.length() != 0) {
                    sum = label + "\n" + groupSummary;
                } else {
                    sum = label;
                }
            } else {
                // In this branch the subtitle is always null or empty, so the third argument is
                // always null; for example, three children give formatNames(children, 2, null,
                // NameFormatter.INSTANCE).
                sum = AnimatorFactory2.formatNames(children,
                        2, sub != null && sub.length() != 0 ? "+" : null,
                        NameFormatter.INSTANCE);
            }
        } else {
            // With a non-empty subtitle the third argument is the plus string.
            sum = AnimatorFactory2.formatNames(children,
                    2, "+",
                    NameFormatter.INSTANCE);
        }
        this.summary = sum;

        // The initial scroll position is copied from the parent.
        this.scrollPosition = parent.getScrollPosition();

        // A ParentMarker parent makes construction fail with IllegalStateException, after all
        // fields are already set.
        if (this.parentItem instanceof ParentMarker)
            throw new IllegalStateException("Check failed.".toString());
    }

    @Override
    public final int getSpanCount() {
        return this.spanCount;
    }

    @Override
    public final int getScrollPosition() {
        return this.scrollPosition;
    }

    @Override
    public final void setScrollPosition(int pos) {
        // The parent is updated first, so both hold the same position afterwards.
        this.parentItem.setScrollPosition(pos);
        this.scrollPosition = pos;
    }

    @Override
    public final PreferenceItem getParentItem() {
        return this.parentItem;
    }

    @Override
    public final boolean hasSelection(int type) {
        // Despite its name, count is a boolean that becomes true once any entry is selected.
        boolean count = false;
        // Any type other than 16 returns false without checking entries.
        if (type != 16) {
            return false;
        }

        ArrayList flags = new ArrayList();
        // Children are checked only when shortcutInfo is null; the own entry, when present,
        // replaces them.
        if (this.shortcutInfo != null) {
            flags.add(this.shortcutInfo);
        } else {
            for (Object childObj : this.children) {
                NotificationEntry2 entry = (NotificationEntry2) ((FlagEntry) childObj).groupedItem;
                flags.add(entry);
            }
        }

        // Every entry is checked, even after one has matched.
        for (Object flagObj : flags) {
            NotificationEntry2 entry = (NotificationEntry2) flagObj;
            boolean flag = entry.isSelected(this.selectionFilter);
            if (flag && !count) {
                count = true;
            }
        }

        // With no shortcutInfo and no children the list is empty and false is returned.
        return count;
    }

    @Override
    public final void bind(ItemViewHolder2 vh) {
        // Only a ShortcutViewHolder is accepted; anything else throws IllegalArgumentException
        // before the base class binds.
        if (!(vh instanceof ShortcutViewHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }

        // The base class binds first; the three text views are then set from this item.
        super.bind(vh);
        ShortcutViewHolder vh2 = (ShortcutViewHolder) vh;
        String title = this.item.label;
        boolean hasTitle = title != null && title.length() != 0;
        TextView titleView = vh2.labelView;
        // 0 is View.VISIBLE and 8 is View.GONE, so a null or empty title hides its view instead of
        // leaving a blank line.
        titleView.setVisibility(hasTitle ? 0 : 8);
        if (hasTitle) {
            titleView.setText(title);
        }

        CharSequence subtitle = this.subtitle;
        boolean hasSubtitle = subtitle != null && subtitle.length() != 0;
        TextView subtitleView = vh2.subtitleView;
        subtitleView.setVisibility(hasSubtitle ? 0 : 8);
        if (hasSubtitle) {
            subtitleView.setText(subtitle);
        }

        String summary = this.summary;
        boolean hasSummary = summary != null && summary.length() != 0;
        TextView summaryView = vh2.summaryView;
        summaryView.setVisibility(hasSummary ? 0 : 8);
        if (hasSummary) {
            summaryView.setText(summary);
        }

        // Two lines fit the label-plus-title summary built for a single child.
        summaryView.setMaxLines(2);
        // The divider is always hidden.
        vh2.divider.setVisibility(8);
    }

    @Override
    public final void onViewClick(ViewBinder2 adapter, ItemViewHolder2 viewHolder, View view) {
        // The expand button goes to clickHandler with the item, adapter, this group and the
        // holder's expand button; the cast requires the holder to be a SettingsItemViewHolder.
        if (view.getId() == R.id.expand_button) {
            this.clickHandler.invoke(this.item, adapter, this, ((SettingsItemViewHolder) viewHolder).expandButton);
        } else {
            // Clicks on any other view get BaseItem's handling.
            super.onViewClick(adapter, viewHolder, view);
        }
    }
}
