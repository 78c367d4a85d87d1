package app.launcher;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import kotlin.jvm.functions.Function0;

/** Makes the color filter that draws an image in shades of gray. */
public final class GrayFilterFactory implements Function0<ColorFilter> {
    public static final GrayFilterFactory instance = new GrayFilterFactory();

    private GrayFilterFactory() {
    }

    @Override
    public ColorFilter invoke() {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0f);
        return new ColorMatrixColorFilter(matrix);
    }
}
