package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A row that shows one text (section headers, dialog sheet headers and buttons, empty states). */
public class TextHolder extends ItemViewHolder2 {
    public final TextView textView;
    public final boolean clickable;

    public TextHolder(ViewBinder binder, View view, boolean clickable) {
        super(binder, view, clickable);
        this.clickable = clickable;
        TextView found = view.findViewById(R.id.header_text_view);
        if (found == null) {
            found = view.findViewById(R.id.content_text_view);
        }
        if (found == null && view instanceof TextView) {
            found = (TextView) view;
        }
        this.textView = found;
    }

    @Override
    public String toString() {
        return "Th()";
    }
}
