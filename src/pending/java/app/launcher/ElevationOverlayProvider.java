/*
 * Lightens a surface color to show elevation. The constructor reads the overlay switch, the
 * overlay, accent and surface colors, and the display density once. compositeOverlayWithElevation
 * uses these to blend the overlay into a background, by an amount that grows with elevation, and
 * returns any other color unchanged.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Color;

import dralalio.launcher.R;

public final class ElevationOverlayProvider {
   public final boolean elevationOverlayEnabled;
   public final int elevationOverlayColor;
   public final int elevationOverlayAccentColor;
   public final int surfaceColor;
   public final float displayDensity;
   /**
    * Math.round of 5.1 yields 5, a very faint alpha out of 255.
    */
   public static final int ACCENT_ALPHA = (int)Math.round(5.1000000000000005);

   public ElevationOverlayProvider(Context context) {
      boolean overlayEnabled = ThemeAttributes.getThemeBoolean(context, R.attr.elevationOverlayEnabled, false);
      int elevationOverlayColor = ThemeResources.getThemeIntOr(context, R.attr.elevationOverlayColor, 0);
      int elevationOverlayAccentColor = ThemeResources.getThemeIntOr(context, R.attr.elevationOverlayAccentColor, 0);
      int surfaceColor = ThemeResources.getThemeIntOr(context, R.attr.colorSurface, 0);
      float displayDensity = context.getResources().getDisplayMetrics().density;
      this.elevationOverlayEnabled = overlayEnabled;
      this.elevationOverlayColor = elevationOverlayColor;
      this.elevationOverlayAccentColor = elevationOverlayAccentColor;
      this.surfaceColor = surfaceColor;
      this.displayDensity = displayDensity;
   }

   public final int compositeOverlayWithElevation(int backgroundColor, float elevation) {
      if (this.elevationOverlayEnabled) {
         // Only backgrounds whose opaque form equals the theme surface color are changed.
         if (ColorMixer.withAlpha(backgroundColor, 255) == this.surfaceColor) {
            float density = this.displayDensity;
            float var3;
            // Elevation is divided by density first. Example: elevation 8 at density 2 gives ln(1
            // + 4) ≈ 1.609, so the alpha is (1.609 * 4.5 + 2) / 100 ≈ 0.092. A density or
            // elevation of zero or below gives 0.
            if (!(density <= 0.0F) && !(elevation <= 0.0F)) {
               // overlay strength grows logarithmically with elevation, capped at 100%
               float elevationPercent = (float)Math.log1p(elevation / density);
               var3 = Math.min((elevationPercent * 4.5F + 2.0F) / 100.0F, 1.0F);
            } else {
               var3 = 0.0F;
            }

            float overlayAlpha = var3;
            int originalAlpha = Color.alpha(backgroundColor);
            int overlayColor = ThemeResources.blendAlpha(overlayAlpha, ColorMixer.withAlpha(backgroundColor, 255), this.elevationOverlayColor);
            // The accent is layered on only when some overlay applies and the theme supplies a
            // nonzero accent color.
            if (overlayAlpha > 0.0F) {
               int accentColor = this.elevationOverlayAccentColor;
               if (accentColor != 0) {
                  overlayColor = ColorMixer.compositeColors(ColorMixer.withAlpha(accentColor, ACCENT_ALPHA), overlayColor);
               }
            }

            // The blend works on the opaque color, so the caller's original alpha is put back at
            // the end.
            backgroundColor = ColorMixer.withAlpha(overlayColor, originalAlpha);
         }
      }

      return backgroundColor;
   }
}
