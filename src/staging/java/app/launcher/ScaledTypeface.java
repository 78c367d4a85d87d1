package app.launcher;

import android.graphics.Typeface;

/** ScaledTypeface. */
public class ScaledTypeface {
    public Typeface arg0;
    public float mainFontScale;
    // app/launcher/FontManager.java:180  ScaledTypeface scaledTypeface0 = new ScaledTypeface(Typeface.DEFAULT, mainFontScale);
    public ScaledTypeface(Typeface arg0, float mainFontScale) {
        this.arg0 = arg0;
        this.mainFontScale = mainFontScale;
    }
}
