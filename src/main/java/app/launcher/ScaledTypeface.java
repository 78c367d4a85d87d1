package app.launcher;

import android.graphics.Typeface;

/** A typeface with the text scale it is drawn at (the user's font scale times the font's own factor). */
public class ScaledTypeface {
    public Typeface arg0;
    public float mainFontScale;
    public final Typeface typeface;
    public final float textScale;
    public final float fontScale;
    public ScaledTypeface(Typeface arg0, float mainFontScale) {
        this.arg0 = arg0;
        this.mainFontScale = mainFontScale;
        this.typeface = arg0;
        this.textScale = mainFontScale;
        this.fontScale = mainFontScale;
    }
}
