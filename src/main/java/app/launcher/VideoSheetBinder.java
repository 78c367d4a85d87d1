package app.launcher;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

/**
 * Plays a sheet's video (LauncherActionLambda 2) in its content view: muted and looping, started at once (autoPlay)
 * or by a tap, stopped when the view leaves the window; hidden when the platform cannot play the media.
 */
public final class VideoSheetBinder {
    public final VideoView videoView;

    public VideoSheetBinder(DialogBuilder sheet, View view, MediaSource media, boolean autoPlay) {
        Context context = sheet != null && sheet.context != null ? sheet.context : view.getContext();
        final VideoView video = new VideoView(context);
        this.videoView = video;
        video.setOnPreparedListener(player -> {
            player.setLooping(true);
            player.setVolume(0f, 0f);
            if (autoPlay) {
                video.start();
            } else {
                // Shows the first frame until the video is tapped.
                video.seekTo(1);
            }
        });
        video.setOnErrorListener((player, what, extra) -> {
            video.setVisibility(View.GONE);
            return true;
        });
        video.setOnClickListener(clicked -> {
            if (video.isPlaying()) {
                video.pause();
            } else {
                video.start();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                video.stopPlayback();
            }
        });
        if (view instanceof ViewGroup) {
            ((ViewGroup) view).addView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        Uri uri = media instanceof MediaSource.UrlSource ? ((MediaSource.UrlSource) media).uri : null;
        if (uri != null) {
            video.setVideoURI(uri);
        } else {
            video.setVisibility(View.GONE);
        }
    }
}
