package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads app resources (drawables by id) with a context, or class path resources with a class loader. */
public final class ResourceLoader {
    public final Context context;
    public final ClassLoader classLoader;

    public ResourceLoader(Context context) {
        this.context = context;
        this.classLoader = context.getClassLoader();
    }

    public ResourceLoader(ClassLoader classLoader) {
        this.context = null;
        this.classLoader = classLoader;
    }

    /** The drawable; a missing resource is an error. */
    public static Drawable getDrawable(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            throw new IllegalStateException("Drawable not found: " + resId);
        }
        return drawable;
    }

    public Drawable drawable(int resId) {
        return getDrawable(context, resId);
    }

    public java.io.InputStream openResource(String name) {
        return classLoader.getResourceAsStream(name);
    }
}
