package app.launcher;

/** Analytics3. */
public class Analytics3 {
    // NOTE !! incompatible types: Analytics3 cannot be converted to FontManager | app/launcher/ScrollbarController.java:132  FontSet fontSet = ((FontManager) resourceProvider).currentFontSet;
}
