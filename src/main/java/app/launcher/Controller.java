package app.launcher;

import java.io.IOException;

/** A controller of a session or list: started, timed out, fed from a source, registered with, scrolled. */
public interface Controller extends ScrollTarget {
    void initialize();

    void onTimeout(long timeoutMillis);

    int readFrom(Source source, AnimatorFactory2 options) throws IOException;

    void register(Registration registration);

    Controller getSelf();
}
