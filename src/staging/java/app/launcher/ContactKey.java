package app.launcher;

/** The key of a customized item and the settings it carries. */
public class ContactKey {
    // app/launcher/LauncherTaskLambda.java:253  ((ContactKey)this.target).value = reader.readIntLe() * 1000L;
    public ContactKey value;
    /** The settings of the icon style being customized (a MaterialConfig or OutlineConfig). */
    public Object data;

    public Object getConfig() {
        return data;
    }
}
