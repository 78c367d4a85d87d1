package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

import java.util.List;

/**
 * A home list row of an app whose popup holds other apps with notifications: the app's row (it launches the app)
 * with the app's own notification group (if any) and a summary of the others; its expand button lists each of them
 * with its notification.
 */
public final class ExpandableItem extends ExtendedItem implements WrapperItem {
    public static final ExpandItem Companion = new ExpandItem();
    /** How many names the collapsed summary lists before "+n". */
    public static final int SUMMARY_NAMES = 2;

    /** The app's plain row. */
    public final PreferenceItem parent;
    /** The app's own notification group, or null. */
    public final NotificationEntry2 group;
    /** The other items with notifications: FlagEntry(item, its notification group). */
    public final List children;
    /** The notification settings (CallbackImpl): whether texts are previewed. */
    public final Host host;
    /** The scope the row's work runs in. */
    public final ResolverScope scope;
    /** Whether the row lists every item (after a tap on its expand button). */
    public boolean expanded;

    public ExpandableItem(PreferenceItem parent, NotificationEntry2 group, List children, Decoration decoration, int position, Host host, ResolverScope scope) {
        super(43, parent.getFlags(), parent.item, parent.id, parent.getAction(), decoration, position);
        this.parent = parent;
        this.group = group;
        this.children = children;
        this.host = host;
        this.scope = scope;
    }

    @Override
    public PreferenceItem unwrap() {
        return parent;
    }

    private static LauncherItem itemOf(Object child) {
        return (LauncherItem) ((FlagEntry) child).first;
    }

    private static NotificationEntry2 groupOf(Object child) {
        return (NotificationEntry2) ((FlagEntry) child).second;
    }

    /** The names of the first max items, then "+n" for the rest. */
    private String names(int max) {
        StringBuilder sb = new StringBuilder();
        int count = Math.min(max, children.size());
        for (int i = 0; i < count; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(itemOf(children.get(i)).title);
        }
        int rest = children.size() - count;
        if (rest > 0) {
            sb.append(" +").append(rest);
        }
        return sb.toString();
    }

    /**
     * What the collapsed row shows under the app's label: the app's own preview and the names of the others; a single
     * other item shows its name and its preview.
     */
    public CharSequence getSummary() {
        boolean previews = SingleGroupedItem.previewsShown(host);
        CharSequence own = group != null && previews ? SingleGroupedItem.previewOf(group) : null;
        if (own != null && own.length() != 0) {
            return own + "\n+ " + names(SUMMARY_NAMES);
        }
        if (children.size() == 1) {
            Object child = children.get(0);
            CharSequence preview = previews ? SingleGroupedItem.previewOf(groupOf(child)) : null;
            String name = itemOf(child).title;
            return preview != null && preview.length() != 0 ? name + "\n" + preview : name;
        }
        return names(SUMMARY_NAMES);
    }

    /** What the expanded row shows: every item on a line, with its preview. */
    public CharSequence getDetails() {
        boolean previews = SingleGroupedItem.previewsShown(host);
        StringBuilder sb = new StringBuilder();
        CharSequence own = group != null && previews ? SingleGroupedItem.previewOf(group) : null;
        if (own != null && own.length() != 0) {
            sb.append(own);
        }
        for (Object child : children) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(itemOf(child).title);
            CharSequence preview = previews ? SingleGroupedItem.previewOf(groupOf(child)) : null;
            if (preview != null && preview.length() != 0) {
                sb.append(": ").append(preview);
            }
        }
        return sb;
    }

    @Override
    public void bind(ItemViewHolder2 holder) {
        super.bind(holder);
        SettingsItemViewHolder row = (SettingsItemViewHolder) holder;
        if (row.expandButton != null) {
            row.expandButton.setVisibility(View.VISIBLE);
            row.expandButton.setActivated(expanded);
            row.expandButton.setRotation(expanded ? 180f : 0f);
        }
        if (holder instanceof NotificationPreviewHolder) {
            TextView contentText = ((NotificationPreviewHolder) holder).contentText;
            if (contentText != null) {
                CharSequence text = expanded ? getDetails() : getSummary();
                boolean show = text != null && text.length() != 0;
                contentText.setVisibility(show ? View.VISIBLE : View.GONE);
                contentText.setMaxLines(expanded ? Integer.MAX_VALUE : 2);
                contentText.setText(show ? text : null);
            }
        }
    }

    @Override
    public void handleClick(ViewBinder2 binder, ItemViewHolder2 holder, View view) {
        if (view != null && view.getId() == R.id.expand_button) {
            expanded = !expanded;
            bind(holder);
            return;
        }
        super.handleClick(binder, holder, view);
    }

    @Override
    public boolean areContentsTheSame(ListItem other) {
        if (!(other instanceof ExpandableItem)) {
            return false;
        }
        ExpandableItem o = (ExpandableItem) other;
        return o.item.instanceId == item.instanceId && expanded == o.expanded && decoration == o.decoration
                && position == o.position && ObjectUtils.equal(getDetails().toString(), o.getDetails().toString());
    }

    @Override
    public String toString() {
        return "Ei(i=" + item + ", g=" + group + ", n=" + children.size() + ")";
    }
}
