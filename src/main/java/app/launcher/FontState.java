package app.launcher;

/**
 * The Pro state the features read: whether Pro features are enabled (paid or trial) and whether a purchase backs it.
 * Starts as not paid.
 */
public final class FontState {
    public static final FontState NOT_PAID = new FontState(false, false);

    public final boolean enabled;
    public final boolean premium;
    /** Whether the user has Pro (premium), as the calendar's offers read it. */
    public final boolean active;

    public FontState(boolean enabled, boolean premium) {
        this.enabled = enabled;
        this.premium = premium;
        this.active = premium;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FontState && ((FontState) o).enabled == enabled && ((FontState) o).premium == premium;
    }

    @Override
    public int hashCode() {
        return (enabled ? 2 : 0) | (premium ? 1 : 0);
    }
}
