/*
 * Builds outline-style icon drawables: a stroke layer tinted with the wallpaper text colour,
 * optionally over a translucent fill layer, wrapped in an AspectDrawable. The constructor settles
 * every choice once from the OutlineIconStyle and a sampled ColorHsv: stroke width, stroke tint,
 * wallpaper brightness, whether to fill, and the fill colour and theme. render then only loads the
 * resource once, or twice when filling, and applies these cached tints.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.ContextThemeWrapper;

import dralalio.launcher.R;
import dralalio.launcher.icon.icon_pack.nld_icon_pack.NldStrokeWidth;

import java.util.Random;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;

public final class StrokeIconRenderer2 implements IconRenderer {
    public final StrokeDrawable strokeState;
    public final int wallpaperTextColor;
    public final boolean lightWallpaper;
    public final boolean filled;
    public final int fillColor;
    public final ContextThemeWrapper fillThemeContext;

    public StrokeIconRenderer2(OutlineIconStyle style, ColorHsv sample, Context context) {
        int sampleResult;
        NldStrokeWidth strokeWidth;
        // THIN maps to W12 and BOLD to W15; any other enum value throws
        // NoWhenBranchMatchedException.
        switch (style.strokeWidth) {
            case THIN:
                strokeWidth = NldStrokeWidth.W12;
                break;
            case BOLD:
                strokeWidth = NldStrokeWidth.W15;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.strokeState = new StrokeDrawable(context, strokeWidth);
        this.wallpaperTextColor = ThemeUtils.resolveThemeAttr(context, R.attr.onWallpaperColor, null, 6);
        boolean darkWallpaper = ThemeUtils.isDarkWallpaper(context);
        this.lightWallpaper = !darkWallpaper;

        boolean filledVal;
        // FILL enables the extra fill layer and NO_FILL disables it; other values throw.
        switch (style.fillMode) {
            case FILL:
                filledVal = true;
                break;
            case NO_FILL:
                filledVal = false;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.filled = filledVal;

        // The fill colour is derived from the sample, with a fixed alpha depending on the wallpaper brightness.
        double sat = DelayLimiter.coerceAtLeast(0.05, sample.saturation);
        double v = sample.value;
        if (darkWallpaper) {
            // Dark wallpaper uses hue 0.3 with a 5% fill: (int)(255 * 0.05f) = 12, so the top byte
            // is 0x0C.
            sampleResult = new ColorHsv(0.3, sat, v).toRgb();
            float clipped = 0.05f;
            int alpha = (int) (255 * clipped);
            // With the constant fraction this clamp leaves the value as it is; it keeps alpha
            // within one byte.
            if (alpha < 0) alpha = 0;
            else if (alpha > 255) alpha = 255;
            // Masking drops whatever alpha toRgb returned, so only the computed alpha occupies the
            // top byte.
            int rgb2 = sampleResult & 0xFFFFFF;
            this.fillColor = (alpha << 24) | rgb2;
            // Left null when not filling; render reads it only when filled is true.
            this.fillThemeContext = filledVal
                    ? new ContextThemeWrapper(context, R.style.NldIconPackMixedFill)
                    : null;
        } else {
            // Light wallpaper uses hue 0.9 with a 20% fill: (int)(255 * 0.2f) = 51, so the top
            // byte is 0x33.
            sampleResult = new ColorHsv(0.9, sat, v).toRgb();
            float clipped = 0.2f;
            int alpha = (int) (255 * clipped);
            if (alpha < 0) alpha = 0;
            else if (alpha > 255) alpha = 255;
            int rgb2 = sampleResult & 0xFFFFFF;
            this.fillColor = (alpha << 24) | rgb2;
            this.fillThemeContext = filledVal
                    ? new ContextThemeWrapper(context, R.style.NldIconPackMixedFill)
                    : null;
        }
    }

    @Override
    public final Object render(int drawableRes, Callback nameFactory, int index, Random random, Continuation continuation) {
        StrokeDrawable strokeState = this.strokeState;
        int color = this.wallpaperTextColor;
        Integer boxedColor = new Integer(color);
        Drawable strokeDrawable = ContextFiles.getDrawable(strokeState.context, drawableRes);
        DrawableTinter.applyTint(strokeDrawable, boxedColor);

        if (this.filled) {
            Drawable fillDrawable = ContextFiles.getDrawable(this.fillThemeContext, drawableRes);
            DrawableTinter.applyTint(fillDrawable, this.fillColor);
            // LayerDrawable draws layers in array order, so the fill sits underneath and the
            // stroke is drawn on top.
            Drawable[] layers = new Drawable[]{fillDrawable, strokeDrawable};
            strokeDrawable = new LayerDrawable(layers);
        }

        return new AspectDrawable(strokeDrawable, this.lightWallpaper);
    }
}
