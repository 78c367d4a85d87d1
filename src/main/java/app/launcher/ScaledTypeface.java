package app.launcher;

import android.graphics.Typeface;

/** A typeface with the text scale it is drawn at (the user's font scale times the font's own factor). */
public class ScaledTypeface {
    public Typeface font;
    public float mainFontScale;
    public final Typeface typeface;
    public final float textScale;
    public final float fontScale;
    public ScaledTypeface(Typeface typeface, float mainFontScale) {
        this.font = typeface;
        this.mainFontScale = mainFontScale;
        this.typeface = typeface;
        this.textScale = mainFontScale;
        this.fontScale = mainFontScale;
    }
}
