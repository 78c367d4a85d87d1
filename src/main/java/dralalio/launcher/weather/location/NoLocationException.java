package dralalio.launcher.weather.location;

/** Thrown when no device location can be had; reason 1 = the location service failed, 2 = none available (off, timed out). */
public class NoLocationException extends Exception {
    public final int reason;

    public NoLocationException(int reason, String message, Throwable cause) {
        super(message, cause);
        this.reason = reason;
    }
}
