/*
 * Builds a list row that pairs a launcher item with a hint text chosen by a highlight type. The
 * text is resolved once in the constructor and cached. isSameItem compares that cached text, and
 * bind passes it with the position to a SecondaryTextHolder, so reassigning type alone leaves the
 * shown text unchanged.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public class SearchHintItem extends PreferenceItem {
    public final Context context;
    public final int position;
    public ShortcutHighlight type;
    public CharSequence text;

    public SearchHintItem(Context context, LauncherItem shortcutModel, ShortcutHighlight shortcutHighlight, int i) {
        super(5, shortcutModel, HsiIdGenerator.createId(shortcutModel, 2), null, 8);
        DefaultsHolder.Companion.getClass();
        this.context = context;
        this.position = i;
        this.type = shortcutHighlight;
        this.text = resolveText();
    }

    public final CharSequence resolveText() {
        int intValue;
        int ordinal = this.type.ordinal();
        Integer num = null;


        // Ordinal 0 has no resource and leaves the hint null, so the result is the item label for
        // a ViewState and null for any other item.
        switch (ordinal) {
            case 0:
                intValue = 0;
                break;
            case 1:
                intValue = R.string.search_open_hotkey;
                break;
            case 2:
                intValue = R.string.search_hidden;
                break;
            case 3:
                intValue = R.string.search_recently_installed;
                break;
            case 4:
                intValue = R.string.search_last_result;
                break;
            case 5:
                intValue = R.string.search_frequently_searched;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (intValue != 0) {
            num = Integer.valueOf(intValue);
        }
        Context context = this.context;
        CharSequence text = num != null ? context.getText(num.intValue()) : null;
        LauncherItem launcherItem = this.item;
        if (!(launcherItem instanceof ViewState)) {
            return text;
        }
        CharSequence charSequence = ((ViewState) launcherItem).label;
        if (text == null) {
            return charSequence;
        }
        // A hint without a usable label gives null rather than the hint alone; with both present,
        // the label comes first and the hint second in the concatenation_dot format.
        if (charSequence == null || charSequence.length() == 0) {
            return null;
        }
        return context.getString(R.string.concatenation_dot, charSequence, text);
    }

    @Override // app.launcher.ListItem
    public final boolean isSameItem(ListItem launcherItem) {
        // The texts must match as well, so a row whose hint changed is treated as a different
        // item.
        return super.isSameItem(launcherItem) && (launcherItem instanceof SearchHintItem) && ObjectUtils.areEqual(this.text, ((SearchHintItem) launcherItem).text);
    }

    @Override // app.launcher.PreferenceItem, app.launcher.ListItem
    public final void bind(ItemViewHolder2 viewHolder3) {
        // Any holder other than a SecondaryTextHolder throws before the base bind runs.
        if (!(viewHolder3 instanceof SecondaryTextHolder)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        super.bind(viewHolder3);
        SecondaryTextHolder itemViewHolder4 = (SecondaryTextHolder) viewHolder3;
        itemViewHolder4.bindLabel(this.position, this.text);
    }
}
