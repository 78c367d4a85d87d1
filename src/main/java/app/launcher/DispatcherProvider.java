package app.launcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The dispatcher for blocking work (Dispatchers.IO), as constants and as a provider that can be handed around. */
public class DispatcherProvider {
    public static final CoroutineDispatcher IO = Dispatchers.getIO();
    public static final CoroutineDispatcher io = IO;

    public CoroutineDispatcher io() {
        return IO;
    }
}
