package app.launcher;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

/** The media row's callback on its session: a new playback state or new metadata show in the row. */
public final class PlaybackCallback extends MediaController.Callback {
    public final MediaControlItem item;

    public PlaybackCallback(MediaControlItem item) {
        this.item = item;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        if (state != null) {
            item.updatePlaybackState(state, true);
        }
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        MediaControlItem row = item;
        row.description = metadata != null ? metadata.getDescription() : null;
        Bitmap iconBitmap = row.description != null ? row.description.getIconBitmap() : null;
        row.iconDrawable = iconBitmap != null ? new BitmapDrawable(row.context.getResources(), iconBitmap) : null;
        row.placeholderIcon = null;
        row.updatePlaceholderState();
        row.setPlaying(true);
    }
}
