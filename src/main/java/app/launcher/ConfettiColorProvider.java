package app.launcher;

/** Gives each of a number of items one of the confetti colors, in turn. */
public class ConfettiColorProvider {
    /** How many items share the colors. */
    public final int count;

    public ConfettiColorProvider(int count) {
        this.count = count;
    }

    /** The colors of item index's tile: white on its confetti color. */
    public FgBgColors provide(android.content.Context context, int index) {
        return new FgBgColors(android.graphics.Color.WHITE, android.graphics.Color.HSVToColor(new float[] {hue(index), 0.55f, 0.95f}));
    }

    private float hue(int index) {
        return (210f + 360f * (count > 0 ? Math.floorMod(index, count) : 0) / Math.max(1, count)) % 360f;
    }

    /**
     * The background of item index: a diagonal gradient in its color, the colors going round the hue circle over
     * the count items (from the confetti blue).
     */
    public android.graphics.drawable.Drawable getDrawable(android.content.Context context, int index) {
        float hue = hue(index);
        int light = android.graphics.Color.HSVToColor(new float[] {hue, 0.55f, 0.95f});
        int dark = android.graphics.Color.HSVToColor(new float[] {(hue + 20f) % 360f, 0.75f, 0.80f});
        android.graphics.drawable.GradientDrawable drawable = new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.TL_BR, new int[] {light, dark});
        drawable.setShape(android.graphics.drawable.GradientDrawable.OVAL);
        return drawable;
    }
}
