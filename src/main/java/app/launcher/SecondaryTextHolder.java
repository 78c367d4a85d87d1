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

    /** Shows the text on the secondary line in at most `lines` lines (at least one); hides the line when there is none. */
    public void bindLabel(int lines, CharSequence text) {
        if (secondaryText == null) {
            return;
        }
        secondaryText.setMaxLines(Math.max(1, lines));
        secondaryText.setText(text);
        secondaryText.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }
}
