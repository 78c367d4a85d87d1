package app.launcher;

public interface Dialogs {
    public static final SingletonHolder Companion = SingletonHolder.oslib;

    /** Shows a short message (a toast) with the text resource; the host and flags are the generated call's. */
    static void showMessage(android.content.Context context, int messageRes, Object host, int flags) {
        android.widget.Toast.makeText(context, messageRes, android.widget.Toast.LENGTH_SHORT).show();
    }
}
