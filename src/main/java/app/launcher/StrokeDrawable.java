package app.launcher;

import android.content.Context;

import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth;

/** The context whose theme draws the Anycons symbols with lines of one width. */
public final class StrokeDrawable {
    public final Context context;
    public final NldStrokeWidth strokeWidth;

    public StrokeDrawable(Context context, NldStrokeWidth strokeWidth) {
        this.context = strokeWidth.getStrokeContext(context);
        this.strokeWidth = strokeWidth;
    }
}
