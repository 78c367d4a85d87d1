package app.launcher;

public interface Dialogs {
    public static final SingletonHolder Companion = SingletonHolder.oslib;

    /** Shows a short message (a toast) with the text resource in the context; the host is not a context. */
    static void showMessage(android.content.Context context, int messageRes, Object host, int flags) {
        // The host argument is ignored, and flags pass through unchanged.
        DialogFactory2.showToast(context, messageRes, null, flags);
    }
}
