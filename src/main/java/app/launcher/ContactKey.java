package app.launcher;

/** The key of a customized item and the settings it carries. */
public class ContactKey {
    // app/launcher/LauncherTaskLambda.java:253  ((ContactKey)this.target).value = reader.readIntLe() * 1000L;
    public Object value;
    /** The settings of the icon style being customized (a MaterialConfig or OutlineConfig). */
    public Object data;

    public Object getConfig() {
        return data;
    }

    // app/launcher/ViewFadeOutRemover.kt:16  (viewBinding.view as View).animate()
    /** The view bound to the key (null until it is shown). */
    public Object view;

    // app/launcher/LongClickHandler.java:43  Job job = (Job) contact.kind;
    /** The work running for the key (a kotlinx Job, cancelled when the view is removed), or null. */
    public Object kind;

    // app/launcher/RethrowingDelegate.kt:11  errorHolder.error = t
    /** The failure the work for the key ended with (kept before it is thrown on), or null. */
    public Throwable error;
}
