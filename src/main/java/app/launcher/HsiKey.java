package app.launcher;

/** The key a home screen item is known by: its value (0: none), and the id made from it. */
public final class HsiKey {
    public final long value;

    public HsiKey(long value) {
        this.value = value;
    }

    public long getId() {
        return value;
    }
}
