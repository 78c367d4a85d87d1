package app.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/** The scratch space the icon normalizer draws an icon into to find its visible outline (launcher3's IconNormalizer). */
public class IconScanBuffer {
    /** The side of the square the icon is scanned at: twice the icon size. */
    public final int size;
    public final Bitmap bitmap;
    public final Canvas canvas;
    /** The alpha of each pixel of [bitmap], one byte a pixel, row by row. */
    public final byte[] pixels;
    /** Per row, the first and the last opaque column (-1 for an empty row). */
    public final float[] leftEdges;
    public final float[] rightEdges;

    public IconScanBuffer(int iconSize) {
        this.size = Math.max(1, iconSize * 2);
        this.bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ALPHA_8);
        this.canvas = new Canvas(bitmap);
        this.pixels = new byte[size * size];
        this.leftEdges = new float[size];
        this.rightEdges = new float[size];
    }

    /**
     * Turns the edge coordinates of the rows first..last into a convex outline: direction 1 for the left edges, -1 for
     * the right ones (rows without an edge, -1, are skipped).
     */
    public static void smooth(int direction, int first, int last, float[] edges) {
        int total = edges.length;
        float[] angles = new float[total > 1 ? total - 1 : 1];
        int previous = -1;
        float lastAngle = Float.MAX_VALUE;
        for (int i = first + 1; i <= last; i++) {
            if (edges[i] <= -1) {
                continue;
            }
            int start;
            if (lastAngle == Float.MAX_VALUE) {
                start = first;
            } else {
                float currentAngle = (edges[i] - edges[previous]) / (i - previous);
                start = previous;
                if ((currentAngle - lastAngle) * direction < 0) {
                    while (start > first) {
                        start--;
                        currentAngle = (edges[i] - edges[start]) / (i - start);
                        if ((currentAngle - angles[start]) * direction >= 0) {
                            break;
                        }
                    }
                }
            }
            lastAngle = (edges[i] - edges[start]) / (i - start);
            for (int j = start; j < i; j++) {
                angles[j] = lastAngle;
                edges[j] = edges[start] + lastAngle * (j - start);
            }
            previous = i;
        }
    }
}
