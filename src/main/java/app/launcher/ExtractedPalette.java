package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The main colours of a picture (most frequent first, at most three) and WallpaperColors' hints for it: dark text on a
 * light picture, a dark theme over a dark one.
 */
public final class ExtractedPalette {
    private static final int MAX_AREA = 112 * 112;

    public final ArrayList<Integer> colors;
    public final int colorHints;

    public ExtractedPalette(ArrayList<Integer> colors, int colorHints) {
        this.colors = colors;
        this.colorHints = colorHints;
    }

    /** The size a picture is read at: its own, or scaled down to the area the colours are read from. */
    public static Size scaledSize(int width, int height) {
        int area = width * height;
        if (area <= MAX_AREA) {
            return new Size(width, height);
        }
        double scale = Math.sqrt(MAX_AREA / (double) area);
        return new Size(Math.max(1, (int) (width * scale)), Math.max(1, (int) (height * scale)));
    }

    public static ExtractedPalette extract(Bitmap bitmap) {
        Size size = scaledSize(bitmap.getWidth(), bitmap.getHeight());
        Bitmap small = size.getWidth() == bitmap.getWidth() && size.getHeight() == bitmap.getHeight()
                ? bitmap : Bitmap.createScaledBitmap(bitmap, size.getWidth(), size.getHeight(), true);
        int[] pixels = new int[small.getWidth() * small.getHeight()];
        small.getPixels(pixels, 0, small.getWidth(), 0, 0, small.getWidth(), small.getHeight());
        if (small != bitmap) {
            small.recycle();
        }
        // pixels fall into 4-bit-per-channel boxes; each box counts its pixels and sums their channels
        Map<Integer, long[]> boxes = new HashMap<>();
        double luminance = 0;
        for (int pixel : pixels) {
            int box = (Color.red(pixel) >> 4) << 8 | (Color.green(pixel) >> 4) << 4 | Color.blue(pixel) >> 4;
            long[] sums = boxes.computeIfAbsent(box, key -> new long[4]);
            sums[0]++;
            sums[1] += Color.red(pixel);
            sums[2] += Color.green(pixel);
            sums[3] += Color.blue(pixel);
            luminance += Color.luminance(pixel);
        }
        ArrayList<long[]> ranked = new ArrayList<>(boxes.values());
        ranked.sort((first, second) -> Long.compare(second[0], first[0]));
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < ranked.size() && i < 3; i++) {
            long[] sums = ranked.get(i);
            colors.add(Color.rgb((int) (sums[1] / sums[0]), (int) (sums[2] / sums[0]), (int) (sums[3] / sums[0])));
        }
        double meanLuminance = pixels.length == 0 ? 0 : luminance / pixels.length;
        int hints = meanLuminance > 0.5 ? 1 : meanLuminance < 0.25 ? 2 : 0;
        return new ExtractedPalette(colors, hints);
    }
}
