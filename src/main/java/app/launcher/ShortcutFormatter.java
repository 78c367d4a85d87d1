package app.launcher;

/** Texts and usage events of app shortcuts. */
public final class ShortcutFormatter {
    private ShortcutFormatter() {
    }

    /** The shortcut's description: its long label, else its short label, else its id. */
    public static String format(ShortcutInfoAdapter shortcut) {
        CharSequence text = shortcut.info.getLongLabel();
        if (text == null || text.length() == 0) text = shortcut.info.getShortLabel();
        return text == null || text.length() == 0 ? shortcut.info.getId() : text.toString();
    }

    /** Counts a use of the recent entry with this title. */
    public static void recordRecent(Analytics analytics, String title) {
        analytics.track("recent_used");
    }

    public static void trackEvent(Analytics analytics, String event) {
        analytics.trackEvent(event);
    }
}
