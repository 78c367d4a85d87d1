package app.launcher;

/** CrashSettings. */
public class CrashSettings {
    // app/launcher/DialogActionLambda.java:156  } else if (!settings.hasAutoUploadChoice()) {
    public boolean hasAutoUploadChoice() {
        throw new UnsupportedOperationException("CrashSettings: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:154  if (settings.isAutoUploadEnabled()) {
    public boolean isAutoUploadEnabled() {
        throw new UnsupportedOperationException("CrashSettings: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:151  args[5] = settings.reportId();
    public Object reportId() {
        throw new UnsupportedOperationException("CrashSettings: not written yet (A1)");
    }
}
