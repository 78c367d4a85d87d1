package app.launcher;

/** A calendar of the device: its color, id, name and account. */
public final class CalendarEntry {
    public final Integer color;
    public final long id;
    public final String displayName;
    public final String accountName;
    /** The key the calendar's setting is stored under. */
    public final String key;

    public CalendarEntry(int color, long id, String displayName, String accountName) {
        this.color = color;
        this.id = id;
        this.displayName = displayName;
        this.accountName = accountName;
        this.key = String.valueOf(id);
    }
}
