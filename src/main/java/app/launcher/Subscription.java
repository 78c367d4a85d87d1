package app.launcher;

/** A subscription that is brought up to date when asked. */
public interface Subscription {
    void update();
}
