package app.launcher;

public class FontScales {
    public float arg0;
    public float arg1;
    public FontScales(float arg0, float arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
