package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A home list row of an app that has a notification group: the app's row (it launches the app), with a preview of
 * the group under its label; a tap on the preview opens the notification.
 */
public final class SingleGroupedItem extends ExtendedItem implements WrapperItem {
    public static final CompanionItem Companion = new CompanionItem();

    /** The app's plain row. */
    public final PreferenceItem parent;
    /** The app's current notification group. */
    public final NotificationEntry2 group;
    /** The notification settings (CallbackImpl): whether texts are previewed. */
    public final Host host;
    /** The scope the row's work runs in. */
    public final ResolverScope scope;

    public SingleGroupedItem(PreferenceItem parent, NotificationEntry2 group, Decoration decoration, int position, Host host, ResolverScope scope) {
        super(43, parent.getFlags(), parent.item, parent.id, parent.getAction(), decoration, position);
        this.parent = parent;
        this.group = group;
        this.host = host;
        this.scope = scope;
    }

    @Override
    public PreferenceItem unwrap() {
        return parent;
    }

    /** Whether the user lets notification texts be shown in previews. */
    static boolean previewsShown(Host host) {
        return !(host instanceof CallbackImpl) || ((CallbackImpl) host).showPreviews;
    }

    /** The preview line of a notification group: its title and text ("title: text"), or null when it has none. */
    static CharSequence previewOf(NotificationEntry2 group) {
        HeaderInfo header = group.getHeaderInfo();
        if (header == null) {
            return null;
        }
        boolean hasTitle = header.title != null && header.title.length() != 0;
        boolean hasText = header.text != null && header.text.length() != 0;
        if (hasTitle && hasText) {
            return header.title + ": " + header.text;
        }
        return hasTitle ? header.title : hasText ? header.text : null;
    }

    /** The line the row shows under the app's label, or null (previews off, or nothing to show). */
    public CharSequence getPreview() {
        return previewsShown(host) ? previewOf(group) : null;
    }

    @Override
    public void bind(ItemViewHolder2 holder) {
        super.bind(holder);
        SettingsItemViewHolder row = (SettingsItemViewHolder) holder;
        if (row.expandButton != null) {
            row.expandButton.setVisibility(View.GONE);
        }
        if (holder instanceof NotificationPreviewHolder) {
            TextView contentText = ((NotificationPreviewHolder) holder).contentText;
            if (contentText != null) {
                CharSequence preview = getPreview();
                boolean show = preview != null && preview.length() != 0;
                contentText.setVisibility(show ? View.VISIBLE : View.GONE);
                contentText.setText(show ? preview : null);
            }
        }
    }

    @Override
    public void handleClick(ViewBinder2 binder, ItemViewHolder2 holder, View view) {
        if (view != null && view.getId() == R.id.content_text_view && group.clickContent(NotificationHost.instance, view)) {
            return;
        }
        super.handleClick(binder, holder, view);
    }

    @Override
    public boolean areContentsTheSame(ListItem other) {
        if (!(other instanceof SingleGroupedItem)) {
            return false;
        }
        SingleGroupedItem o = (SingleGroupedItem) other;
        return o.item.instanceId == item.instanceId && group.isSameEntry(o.group) && decoration == o.decoration
                && position == o.position && ObjectUtils.equal(getPreview(), o.getPreview());
    }

    @Override
    public String toString() {
        return "Sgi(i=" + item + ", g=" + group + ")";
    }
}
