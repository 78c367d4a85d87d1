package app.launcher;

public interface Clock3 extends AppClock {
    /** Whether the device takes its time from the network (the user did not set it by hand). */
    static boolean isTimeAutomatic(android.content.Context context) {
        return android.provider.Settings.Global.getInt(context.getContentResolver(), android.provider.Settings.Global.AUTO_TIME, 1) == 1;
    }

    /** The offset of the device's time zone from UTC now, in milliseconds. */
    default int getTimeZoneOffset() {
        return java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }
}
