package app.launcher;

/** VoidResult. */
public class VoidResult {
    // app/launcher/ActionContext.java:125  final VoidResult _pendingSourceLabel = VoidResult.INSTANCE;
    public static VoidResult INSTANCE;
}
