package app.launcher;

import java.util.TimeZone;

/** What the settings dialogs evaluate: the time zone's offset from UTC, in hours. */
public class DialogManager {
    public final TimeZoneOffset timeZoneOffset = new TimeZoneOffset();

    /** The offset of the device's time zone. */
    public static final class TimeZoneOffset {
        /** The offset now (with daylight saving time when `withDst`), and the raw one; `uppercase` unused by the zone. */
        public Value getValue(boolean withDst, boolean uppercase) {
            TimeZone zone = TimeZone.getDefault();
            double raw = zone.getRawOffset() / 3_600_000.0;
            double now = zone.getOffset(System.currentTimeMillis()) / 3_600_000.0;
            return new Value(withDst ? now : raw, raw);
        }
    }

    /** An evaluated offset: the primary value and the raw one, in hours. */
    public static final class Value {
        public final double primary;
        public final double raw;

        public Value(double primary, double raw) {
            this.primary = primary;
            this.raw = raw;
        }
    }
}
