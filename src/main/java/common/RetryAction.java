package common;

import android.content.Context;
import android.view.View;

import app.launcher.SwitchLambda;
import dralalio.launcher.R;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ServerUnreachableException;

/** Loads a screen again after an error (13: the wallpaper collections' manifest). */
public final class RetryAction implements View.OnClickListener {
    public final WallpaperCollectionActivity activity;
    public final int kind;
    public final Exception error;

    public RetryAction(WallpaperCollectionActivity activity, int kind, Exception error) {
        this.activity = activity;
        this.kind = kind;
        this.error = error;
    }

    /** What to tell the user about the error. */
    public CharSequence message(Context context) {
        return context.getText(error instanceof ServerUnreachableException
                ? R.string.error_no_server_connection : R.string.error_something_went_wrong);
    }

    @Override
    public void onClick(View view) {
        new SwitchLambda(activity, kind, error).run();
    }
}
