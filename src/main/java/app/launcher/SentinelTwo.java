package app.launcher;

/** A marker object standing for "no value given" (told apart from others by its id). */
public final class SentinelTwo {
    public final int id;

    public SentinelTwo(int id) {
        this.id = id;
    }
}
