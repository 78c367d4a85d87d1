package app.launcher;

/** Analytics3. */
public class Analytics3 {
    // NOTE !! incompatible types: Analytics3 cannot be converted to FontManager | app/launcher/ScrollbarController.java:132  FontSet fontSet = ((FontManager) resourceProvider).currentFontSet;

    /** Logs the event on the analytics source (see Analytics2.logEvent). */
    public static void logEvent(Object source, String event) {
        Analytics2.logEvent(source, event);
    }
}
