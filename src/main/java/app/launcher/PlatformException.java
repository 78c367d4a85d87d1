package app.launcher;

/** What the platform offers for finding places. */
public final class PlatformException {
    private PlatformException() {
    }

    /** Whether the device has a geocoder, so places can be found by name (else the user types coordinates). */
    public static boolean isExhausted() {
        return android.location.Geocoder.isPresent();
    }
}
