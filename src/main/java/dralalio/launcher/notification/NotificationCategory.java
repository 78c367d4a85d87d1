/*
 * Lists notification categories, each pairing a short string key with a fixed integer code;
 * getSerialized exposes that integer, so it is the value that gets stored.
 */
package dralalio.launcher.notification;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;
import app.launcher.NotificationCategoryCompanion;
import app.launcher.SerializedValue;

public enum NotificationCategory implements SerializedValue<Integer> {
    /**
     * NONE is the only entry without a string key, so getAsString returns null for it.
     */
    NONE(null, 0),
    CALL("call", 1),
    NAVIGATION("navigation", 2),
    MESSAGE("msg", 3),
    EMAIL("email", 4),
    EVENT("event", 5),
    PROMO("promo", 6),
    ALARM("alarm", 7),
    PROGRESS("progress", 8),
    SOCIAL("social", 9),
    ERROR("err", 10),
    TRANSPORT("transport", 11),
    SYSTEM("sys", 12),
    SERVICE("service", 13),
    REMINDER("reminder", 14),
    RECOMMENDATION("recommendation", 15),
    STATUS("status", 16),
    WORKOUT("workout", 17),
    LOCATION_SHARING("location_sharing", 18),
    STOPWATCH("stopwatch", 19),
    MISSED_CALL("missed_call", 20);

    public static final NotificationCategoryCompanion Companion = new NotificationCategoryCompanion();

    private final String asString;
    private final int asInt;
    NotificationCategory(String asString, int asInt) {
        this.asString = asString;
        this.asInt = asInt;
    }

    @Override
    public Integer getSerialized() {
        // The serialized form is the integer code boxed, so MESSAGE serializes as 3, not as "msg".
        return asInt;
    }

    public String getAsString() {
        return asString;
    }

    public int getAsInt() {
        return asInt;
    }

    /**
     * Built once during class initialization from values(), so getEntries hands back the same
     * object on every call.
     */
    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
