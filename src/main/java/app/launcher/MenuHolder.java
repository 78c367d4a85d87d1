package app.launcher;

/** Whether the activity's first frame with content was drawn (the fully-drawn report), under its lock. */
public final class MenuHolder {
    public final Object lock = new Object();
    public boolean ready;

    public void reportReady() {
        synchronized (lock) {
            ready = true;
        }
    }
}
