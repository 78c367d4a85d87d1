package app.launcher;

/** IconRegistry. */
public class IconRegistry {
    // app/launcher/DialogActionLambda.java:537  if (IconRegistry.addedIcons().containsKey(record.componentKey)) {
    public static boolean addedIcons() {
        throw new UnsupportedOperationException("IconRegistry: not written yet (A1)");
    }
}
