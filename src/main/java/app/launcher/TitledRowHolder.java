package app.launcher;

import android.view.View;
import android.widget.TextView;

import dralalio.launcher.R;

/** A prompt's header row: its title and, below it, a subtitle line (shown when the prompt has more to say). */
public class TitledRowHolder extends ItemViewHolder2 {
    public final TextView titleView;
    public final TextView subtitleView;

    public TitledRowHolder(ViewBinder binder, View view, boolean inject) {
        super(binder, view, inject);
        this.titleView = view.findViewById(R.id.header_text_view);
        this.subtitleView = view.findViewById(R.id.content_text_view);
    }

    @Override
    public String toString() {
        return "Trh()";
    }
}
