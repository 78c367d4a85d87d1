package app.launcher;

import android.graphics.drawable.Drawable;

/** A decoded image: its drawable, and whether it was sampled down from a larger one. */
public class LoadResult {
    public final Drawable drawable;
    public final boolean isSampled;

    public LoadResult(Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
