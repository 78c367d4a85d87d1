package app.launcher;

/** Changing the subscription failed: kind 1 the store or backend failed, kind 2 there is nothing to change. */
public class RegularException extends Exception {
    public final int kind;

    public RegularException(int kind, String message, Throwable cause) {
        super(message, cause);
        this.kind = kind;
    }
}
