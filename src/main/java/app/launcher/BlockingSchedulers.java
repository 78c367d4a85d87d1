package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatchers blocking work runs on. */
public final class BlockingSchedulers {
    public static final CoroutineDispatcher io = Dispatchers.getIO();

    private BlockingSchedulers() {
    }
}
