package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/** Loads an icon from a drawable resource in the context it is given (a suspend function of the context that never suspends). */
public final class ResourceIcon implements SuspendFunction {
    public final int resId;

    /** (resource, continuation): the continuation is not used; the icon is loaded per call. */
    public ResourceIcon(int resId, Object unused) {
        this.resId = resId;
    }

    @Override
    public Object invoke(Object context, Object continuation) {
        Drawable drawable = ContextCompat.getDrawable((Context) context, resId);
        if (drawable == null) {
            throw new IllegalStateException("No drawable for resource " + resId);
        }
        return drawable;
    }
}
