package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row with a title and a secondary line of text. */
public class SecondaryTextHolder extends SettingsItemViewHolder {
    public final TextView secondaryText;

    public SecondaryTextHolder(ViewBinder binder, View view, DisplayMode displayMode) {
        super(binder, view, displayMode, true, false);
        this.secondaryText = view.findViewById(R.id.content_text_view);
    }
}
