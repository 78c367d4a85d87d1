package dralalio.launcher.weather.location;

/** No location, for a reason the user chose (a settings change declined): expected, so not reported as a failure. */
public final class ExpectedNoLocationException extends NoLocationException {
    public ExpectedNoLocationException(int reason, String message, Throwable cause) {
        super(reason, message, cause);
    }
}
