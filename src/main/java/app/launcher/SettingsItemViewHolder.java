package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/** The default row: an icon and a label (and an expand button where the layout has one); binds a launcher item into them. */
public class SettingsItemViewHolder extends ItemViewHolder2 {
    public final DisplayMode displayMode;
    public final TextView textView;
    public final TextView title;
    public final TextView titleTextView;
    public final TextView label;
    public final ImageView iconView;
    public final ImageView icon;
    public final View expandButton;
    public final boolean showIcon;
    public final boolean compact;
    public LauncherItem boundItem;

    /** (binder, view, inject, showIcon, compact, mask): the mask's bits select the defaults of the flags. */
    public SettingsItemViewHolder(ViewBinder binder, View view, boolean inject, boolean showIcon, boolean compact, int mask) {
        this(binder, view, DisplayMode.LAUNCHER_SCREEN, (mask & 2) != 0 ? true : showIcon, (mask & 4) != 0 ? false : compact, (mask & 16) != 0 || inject);
    }

    public SettingsItemViewHolder(ViewBinder binder, View view, DisplayMode displayMode, boolean showIcon, int mask) {
        this(binder, view, displayMode, (mask & 8) != 0 ? true : showIcon, false);
    }

    public SettingsItemViewHolder(ViewBinder binder, View view, DisplayMode displayMode, boolean showIcon, boolean compact) {
        this(binder, view, displayMode, showIcon, compact, true);
    }

    private SettingsItemViewHolder(ViewBinder binder, View view, DisplayMode displayMode, boolean showIcon, boolean compact, boolean inject) {
        super(binder, view, inject);
        this.displayMode = displayMode;
        this.showIcon = showIcon;
        this.compact = compact;
        TextView text = view.findViewById(R.id.header_text_view);
        this.textView = text;
        this.title = text;
        this.titleTextView = text;
        this.label = text;
        ImageView image = view.findViewById(R.id.icon_image_view);
        this.iconView = image;
        this.icon = image;
        this.expandButton = view.findViewById(R.id.expand_button);
        if (image != null) {
            image.setVisibility(showIcon ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the item's cached icon (the loader fills it in later when there is none yet). */
    public void bindItem(LauncherItem item) {
        this.boundItem = item;
        Drawable cached = item.getCachedIcon();
        setDrawable(cached, false);
    }

    public void setDrawable(Drawable drawable, boolean animate) {
        if (iconView == null) {
            return;
        }
        iconView.setImageDrawable(drawable);
        if (animate && drawable != null) {
            iconView.setAlpha(0f);
            iconView.animate().alpha(1f).setDuration(150L);
        }
    }

    @Override
    public String toString() {
        return "Sivh(mode=" + displayMode + ")";
    }
}
