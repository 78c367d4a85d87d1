package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import java.io.File;

public abstract class ContextFiles {
    public static File getNoBackupFilesDir(final Context context) {
        return context.getNoBackupFilesDir();
    }

    public static Drawable getDrawable(final Context context, final int id) {
        return context.getDrawable(id);
    }

    /** The drawable in the context of what shows it: a context, or a launcher activity (the context its views live in). */
    public static Drawable getDrawable(final Object owner, final int id) {
        // Any owner that is not a Context is cast to DelegateState, so another type throws
        // ClassCastException. A null owner throws too.
        Context context = owner instanceof Context ? (Context) owner : ((DelegateState) owner).getRootView().getContext();
        return context.getDrawable(id);
    }

    public static File getCodeCacheDir(final Context context) {
        return context.getCodeCacheDir();
    }
}
