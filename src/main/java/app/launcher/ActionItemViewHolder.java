package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row with an icon, a title and a content line (usage rows, action rows). */
public class ActionItemViewHolder extends SettingsItemViewHolder {
    public final TextView contentView;

    public ActionItemViewHolder(ViewBinder binder, View view) {
        super(binder, view, DisplayMode.LAUNCHER_SCREEN, true, false);
        this.contentView = view.findViewById(R.id.content_text_view);
    }

    /**
     * Shows the content line: (holder, iconRes, text, maxLines, mask); bit 0 of the mask keeps the icon as it is, bit 1
     * keeps one line.
     */
    public static void setContent(ActionItemViewHolder holder, int iconRes, CharSequence text, int maxLines, int mask) {
        TextView content = holder.contentView;
        if (content == null) {
            return;
        }
        content.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        content.setText(text);
        content.setMaxLines((mask & 2) != 0 ? 1 : Math.max(1, maxLines));
        if ((mask & 1) == 0 && iconRes != 0 && holder.iconView != null) {
            holder.iconView.setImageResource(iconRes);
        }
    }
}
