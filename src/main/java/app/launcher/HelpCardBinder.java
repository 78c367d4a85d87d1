package app.launcher;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * Binds a help card (a video or article a help dialog shows) into its view: the title, description and button text, the
 * logo of where it opens, and the card's colors (the button in the accent color, the texts in the text color).
 */
public final class HelpCardBinder {
    public final HelpLauncher launcher;
    public final View view;
    public final HostScreen screen;
    public final HelpCardHandler handler;

    public HelpCardBinder(HelpLauncher launcher, View view, HostScreen screen, HelpCardHandler handler, boolean showIcon,
                          int iconRes, CharSequence title, CharSequence description, CharSequence buttonText,
                          int accentColor, int textColor) {
        this.launcher = launcher;
        this.view = view;
        this.screen = screen;
        this.handler = handler;
        TextView titleView = view.findViewById(R.id.header_text_view);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setTextColor(textColor);
        }
        TextView descriptionView = view.findViewById(R.id.description_text_view);
        if (descriptionView != null) {
            descriptionView.setText(description);
            descriptionView.setTextColor(textColor);
            descriptionView.setVisibility(description == null || description.length() == 0 ? View.GONE : View.VISIBLE);
        }
        TextView button = view.findViewById(R.id.button_primary);
        if (button != null) {
            button.setText(buttonText);
            button.setTextColor(accentColor);
            button.setVisibility(buttonText == null || buttonText.length() == 0 ? View.GONE : View.VISIBLE);
        }
        ImageView icon = view.findViewById(R.id.icon_image_view);
        if (icon != null) {
            if (showIcon && iconRes != 0) {
                icon.setImageResource(iconRes);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        }
        view.setBackgroundTintList(ColorStateList.valueOf(accentColor).withAlpha(0x1F));
    }
}
