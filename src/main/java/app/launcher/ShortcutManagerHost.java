package app.launcher;

/** A registered service client and how many calls it made (a retry policy caps the calls). */
public final class ShortcutManagerHost {
    public final Object client;
    public int invocationCount;

    public ShortcutManagerHost(Object client) {
        this.client = client;
    }
}
