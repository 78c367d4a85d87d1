package app.launcher;

import android.view.View;

/** The search result list's click routing: a tap on a row goes to the listener with the row's holder and entry. */
public class AnimationHandler {
    /** Gets the taps on the list's rows. */
    public interface Listener {
        void onItemClick(SearchViewHolder holder, Object entry, View view);
    }

    public final Listener listener;

    public AnimationHandler(Listener listener) {
        this.listener = listener;
    }

    public void onItemClick(SearchViewHolder holder, Object entry, View view) {
        listener.onItemClick(holder, entry, view);
    }
}
