package dralalio.launcher.ui;

import android.graphics.drawable.Drawable;

/** RoundedImageView. */
public class RoundedImageView {
    // app/launcher/WallpaperCollectionLambda.java:355  ((RoundedImageView) previewViews.imageView).setImageDrawable(drawable);
    public RoundedImageView setImageDrawable(Drawable p0) {
        throw new UnsupportedOperationException("RoundedImageView: not written yet (A1)");
    }
}
