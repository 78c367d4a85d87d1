package app.launcher;

/** EmptyCollections. */
public class EmptyCollections {
    // app/launcher/HapticFeedbackManager.java:55  supportedEffects = EmptyCollections.EMPTY_SET;
    public static Object EMPTY_SET;
}
