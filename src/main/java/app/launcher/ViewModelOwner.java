package app.launcher;

import android.view.View;

/** A Pro upsell offer as a settings row shows it: its title and summary, and what a tap on it opens. */
public class ViewModelOwner {
    public final CharSequence title;
    public final CharSequence summary;
    /** Opens the offer (the purchase screen) from the tapped view. */
    public final View.OnClickListener listener;

    public ViewModelOwner(CharSequence title, CharSequence summary, View.OnClickListener listener) {
        this.title = title;
        this.summary = summary;
        this.listener = listener;
    }
}
