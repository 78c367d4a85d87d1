package app.launcher;

/** CompletionValues. */
public class CompletionValues {
    // app/launcher/HapticFeedbackManager.java:128  DialogHelper2.complete(appHost, CompletionValues.EMPTY);
    public static Object EMPTY;
}
