package app.launcher;

import android.app.Activity;
import android.widget.Toast;

import dralalio.launcher.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What became of importing a font, told to the app host (its activity in front shows failures). */
public enum ImportEvents implements Function1<Object, Unit> {
    /** The font was imported (the font manager applies it). */
    IMPORTED,
    /** The file could not be imported. */
    FAILED;

    @Override
    public Unit invoke(Object host) {
        if (this == IMPORTED) {
            Logger2.log("font imported");
            return Unit.INSTANCE;
        }
        Activity activity = host instanceof AppHost ? ((AppHost) host).getActivity() : null;
        if (activity != null) {
            activity.runOnUiThread(() -> Toast.makeText(activity, R.string.error_something_went_wrong, Toast.LENGTH_LONG).show());
        }
        return Unit.INSTANCE;
    }
}
