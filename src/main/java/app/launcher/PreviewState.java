package app.launcher;

import android.widget.ImageView;

/** A wallpaper tile: the thumbnail view the expanded wallpaper grows from. */
public class PreviewState {
    public final ImageView imageView;

    public PreviewState(ImageView imageView) {
        this.imageView = imageView;
    }
}
