package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;

/** A set of accent colours spread evenly around the colour wheel, one per item of a list. */
public final class AccentColorPalette {
    public final int count;

    public AccentColorPalette(int count) {
        this.count = count;
    }

    /** The colours for the item at index (wrapping past count): a strong tint on a pale fill of the same hue. */
    public IconColors get(Context context, int index) {
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        boolean dark = night == Configuration.UI_MODE_NIGHT_YES;
        int n = Math.max(count, 1);
        float hue = (210f + 360f * (index % n) / n) % 360f;
        int tint = Color.HSVToColor(new float[]{hue, dark ? 0.45f : 0.70f, dark ? 0.95f : 0.80f});
        int background = Color.HSVToColor(dark ? 0x40 : 0x26, new float[]{hue, 0.5f, 0.9f});
        return new IconColors(tint, background);
    }
}
