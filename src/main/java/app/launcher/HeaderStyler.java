package app.launcher;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** Styles section header rows (bold, letter-spaced caps). */
public final class HeaderStyler {
    private HeaderStyler() {
    }

    public static void applyHeaderStyle(View header) {
        TextView text = header.findViewById(R.id.header_text_view);
        if (text == null && header instanceof TextView) {
            text = (TextView) header;
        }
        if (text != null) {
            text.setTypeface(Typeface.DEFAULT_BOLD);
            text.setAllCaps(true);
            text.setLetterSpacing(0.08f);
        }
    }
}
