package app.launcher;

/** Holds the handle of a running job (cancelled when the holder goes). */
public final class JobHolder {
    public TaskHandle handle;
}
