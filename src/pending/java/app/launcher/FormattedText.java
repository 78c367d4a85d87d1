/*
 * Holds text as a SpannedString together with its span target and a style.
 */
package app.launcher;

import android.text.SpannedString;

public final class FormattedText {
    public final TextStyle style;
    public final SpanData target;
    public final SpannedString text;

    public FormattedText(CharSequence charSequence, SpanData spanData, TextStyle textStyle) {
        this.text = SpannedString.valueOf(charSequence);
        this.target = spanData;
        // A null style becomes a default TextStyle, so style is never null.
        if (textStyle == null) {
            textStyle = new TextStyle(null, null, null, true);
        }
        this.style = textStyle;
    }
}
