package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

import kotlinx.coroutines.Job;

/** The views of a media row: the title, the artist, the artwork, and the play or pause button's two icons. */
public final class MediaViewHolder extends ItemViewHolder2 {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView artworkView;
    public final ImageView stateView;
    public final Drawable playIcon;
    public final Drawable pauseIcon;
    /** The artwork being loaded for this row, cancelled when the row shows other media. */
    public Job artworkJob;

    public MediaViewHolder(View view) {
        super(null, view, false);
        this.titleView = view.requireViewById(R.id.media_title);
        this.subtitleView = view.requireViewById(R.id.media_artist);
        this.artworkView = view.requireViewById(R.id.media_artwork);
        this.stateView = view.requireViewById(R.id.action_play);
        this.playIcon = ContextFiles.getDrawable(context, android.R.drawable.ic_media_play);
        this.pauseIcon = ContextFiles.getDrawable(context, android.R.drawable.ic_media_pause);
    }

    /** Shows the artwork; animated, it fades in over what showed before. */
    public void setArtwork(Drawable artwork, boolean animate) {
        artworkView.setImageDrawable(artwork);
        if (animate) {
            artworkView.setAlpha(0f);
            artworkView.animate().alpha(1f).start();
        }
    }
}
