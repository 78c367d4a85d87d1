/*
 * Extends the settings view holder with a content text view looked up by id, and hides both title
 * and content text in its string form.
 */
package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

public abstract class TextCardBase extends SettingsItemViewHolder {

    public final TextView contentTextView;

    /**
     * Bit 8 of defaultsMask forces option to true; extraOption is always false on this path.
     */
    public TextCardBase(ViewBinder binder, View view, DisplayMode displayMode, boolean option, int defaultsMask) {
        this(binder, view, displayMode, (defaultsMask & 8) != 0 ? true : option, false);
    }

    @Override
    public String toString() {
        this.titleTextView.getText();
        this.contentTextView.getText();
        // The text is read but never appended, so the output stays fixed with asterisks in place
        // of both texts.
        return "Stvh(ht=" + ("***") + ", ct=" + ("***") + ')';
    }

    public TextCardBase(ViewBinder binder, View view, DisplayMode displayMode, boolean option, boolean extraOption) {
        super(binder, view, displayMode, option, extraOption);
        this.contentTextView = (TextView) view.findViewById(R.id.content_text_view);
    }
}
