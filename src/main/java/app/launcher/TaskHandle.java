package app.launcher;

import java.util.concurrent.CancellationException;

/** The handle of a running task. */
public interface TaskHandle {
    void cancel(CancellationException cause);
}
