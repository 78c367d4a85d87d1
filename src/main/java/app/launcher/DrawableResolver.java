package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Resolves drawable resources (a missing one is an error). */
public final class DrawableResolver {
    /** The resolver as Kotlin's object (callers read it before the static calls). */
    public static final DrawableResolver INSTANCE = new DrawableResolver();

    private DrawableResolver() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceLoader.getDrawable(context, resId);
    }
}
