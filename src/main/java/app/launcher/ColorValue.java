package app.launcher;

public class ColorValue {
    public static Object Companion;
    public int rgb;
    public int alpha;
    public ColorValue(int rgb, int alpha) {
        this.rgb = rgb;
        this.alpha = alpha;
    }
}
