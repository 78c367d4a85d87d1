package app.launcher;

import android.content.Context;
import android.view.View;

/** The app's one picture loader (its memory cache an eighth of the app's memory). */
public final class PictureLoaders {
    private static volatile PictureLoader instance;

    private PictureLoaders() {
    }

    public static PictureLoader get(Context context) {
        PictureLoader loader = instance;
        if (loader == null) {
            synchronized (PictureLoaders.class) {
                loader = instance;
                if (loader == null) {
                    long max = Runtime.getRuntime().maxMemory() / 8;
                    loader = new PictureLoader((int) Math.min(max, Integer.MAX_VALUE));
                    instance = loader;
                }
            }
        }
        return loader;
    }

    /** The outcome of the last picture load into the view (see PictureLoader.outcomeOf), null when none ran. */
    public static Object getTag(View view) {
        PictureLoader loader = instance;
        return loader == null ? null : loader.outcomeOf(view);
    }
}
