package dralalio.launcher.util.exception;

/** A purchase operation failed: its kind and the cause. */
public class PrException extends Exception {
    public final int kind;

    public PrException(int kind, Throwable cause) {
        super("purchase operation failed (" + kind + ")", cause);
        this.kind = kind;
    }
}
