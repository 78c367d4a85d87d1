package app.launcher;

/** A pending request (a permission request) and what it was made for. */
public final class Pending {
    public final Object delegate;

    public Pending(Object delegate) {
        this.delegate = delegate;
    }
}
