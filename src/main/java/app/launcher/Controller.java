package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;

/** A controller of a session or list: started, timed out, fed from a source, registered with, scrolled. */
public interface Controller {
    void initialize();

    void onTimeout(long timeoutMillis);

    int readFrom(Source source, AnimatorFactory2 options) throws IOException;

    void register(Registration registration);

    Controller getSelf();

    /** Applies (or reverts) the scroll state a gesture asked for. */
    void applyScrollState(boolean applied);

    /** The list the controller drives. */
    RecyclerView getRecyclerView();
}
