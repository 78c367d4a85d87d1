package app.launcher;

/** FileEntryHolder. */
public class FileEntryHolder {
    // app/launcher/DialogActionLambda.java:348  DialogExtensions.post(((FileEntryHolder) first).container,
    public FileEntryHolder container;
}
