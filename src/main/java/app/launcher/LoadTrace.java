package app.launcher;

import android.os.Trace;

/** Traces of loading work in the system trace. */
public final class LoadTrace {
    private static final LoadTrace INSTANCE = new LoadTrace();

    private LoadTrace() {
    }

    public static LoadTrace getInstance() {
        return INSTANCE;
    }

    public static void beginTrace(String section) {
        Trace.beginSection(section);
    }

    public static void endTrace() {
        Trace.endSection();
    }
}
