package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines' dispatchers under the app's names. */
public final class CoroutineDispatchers {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher Default = Dispatchers.getDefault();
    /** The dispatcher for blocking work (IO). */
    public static final CoroutineDispatcher dispatcher = IO;

    private CoroutineDispatchers() {
    }
}
