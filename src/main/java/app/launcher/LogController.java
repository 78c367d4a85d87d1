package app.launcher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Writes the crash log's lines on its own worker thread. */
public final class LogController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
}
