package dralalio.launcher.item_info;

/** Thrown when the work profile's quiet mode cannot be changed; reason 1 = not allowed, 2 = not supported on this Android. */
public final class SetWorkProfileQuietModeException extends Exception {
    public final int reason;

    public SetWorkProfileQuietModeException(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
