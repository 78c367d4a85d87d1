package app.launcher;

import dralalio.launcher.ui.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

/** PreviewViews. */
public class PreviewViews {
    // app/launcher/WallpaperCollectionLambda.java:355  ((RoundedImageView) previewViews.imageView).setImageDrawable(drawable);
    public RoundedImageView imageView;
    // app/launcher/WallpaperCollectionLambda.java:349  RecyclerView recyclerView = (RecyclerView) previewViews.recycler;
    public RecyclerView recycler;
    public View view;
    // app/launcher/WallpaperCollectionLambda.java:348  PreviewViews previewViews = new PreviewViews(view);
    public PreviewViews(View view) {
        this.view = view;
    }
}
