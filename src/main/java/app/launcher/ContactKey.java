package app.launcher;

/** The key of a customized item and the settings it carries. */
public class ContactKey {
    public Object value;
    /** The settings of the icon style being customized (a MaterialConfig or OutlineConfig). */
    public Object data;

    public Object getConfig() {
        return data;
    }

    /** The view bound to the key (null until it is shown). */
    public Object view;

    /** The work running for the key (a kotlinx Job, cancelled when the view is removed), or null. */
    public Object kind;

    /** The failure the work for the key ended with (kept before it is thrown on), or null. */
    public Throwable error;
}
