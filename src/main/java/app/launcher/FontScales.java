package app.launcher;

public class FontScales {
    public float scale;
    public float uppercaseScale;
    public FontScales(float scale, float uppercaseScale) {
        this.scale = scale;
        this.uppercaseScale = uppercaseScale;
    }
}
