package app.launcher;

/** A second kind of marker object standing for "no value given" (told apart from others by its id). */
public final class SentinelThree {
    public final int id;

    public SentinelThree(int id) {
        this.id = id;
    }
}
