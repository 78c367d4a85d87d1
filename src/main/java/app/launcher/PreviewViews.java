package app.launcher;

import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.ui.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of a home-screen preview: its background image and the list of items over it. */
public class PreviewViews {
    public RoundedImageView imageView;
    public RecyclerView recycler;
    public View view;
    public PreviewViews(View view) {
        this.view = view;
        this.imageView = (RoundedImageView) view.findViewById(R.id.hsi_preview_background);
        this.recycler = (RecyclerView) view.findViewById(R.id.recycler_view);
    }

    /** How the list animates once its items loaded: it scrolls by one width over a second, to show more of them. */
    public AnimationState animationState() {
        return new AnimationState(0L, recycler, recycler.getWidth(), new android.view.animation.LinearInterpolator());
    }
}
