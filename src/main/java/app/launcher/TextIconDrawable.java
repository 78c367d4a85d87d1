/*
 * Draws text over a shape-filled background for use as an icon. The constructor prepares the paint
 * and the text to draw. onBoundsChange sizes the font from the bounds width and stores the text
 * origin, and draw paints the background through the superclass and then the text at that origin.
 * textX and textY stay 0 until the bounds have been set.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;

public final class TextIconDrawable extends PathDrawable {
   public final String text;
   public final float sizeRatio;
   public final boolean shrinkEmoji;
   public final Paint paint;
   public float textX;
   public float textY;
   public final String displayText;
   public static final EmptyHolder Companion = new EmptyHolder();

   public TextIconDrawable(String text, FgBgColors colors, Typeface typeface, boolean appendVS, float sizeRatio, boolean shrinkEmoji) {
      super(colors.backgroundColor, (Path)ActiveShapePath.value.get());
      this.text = text;
      this.sizeRatio = sizeRatio;
      this.shrinkEmoji = shrinkEmoji;
      Paint paint = new Paint();
      paint.setColor(colors.foregroundColor);
      paint.setAntiAlias(true);
      if (typeface != null) {
         paint.setTypeface(typeface);
      }

      this.paint = paint;
      // With appendVS, the U+FE0F character is added only to the drawn text; sizing still measures
      // the plain text.
      this.displayText = appendVS ? StringHelpers.appendSuffix(text, "\ufe0f") : text;
      // Empty text is rejected with IllegalArgumentException after the fields have already been
      // assigned.
      if (!(text.length() > 0)) {
         String message = "Failed requirement.";
         throw new IllegalArgumentException(message.toString());
      }
   }

   // the mask bits 4, 8 and 0x10 select the default for typeface, appendVS and sizeRatio
   public TextIconDrawable(String text, FgBgColors colors, Typeface typeface, boolean appendVS, int defaultsMask) {
      // shrinkEmoji is always false here. sizeRatio is 0.6666667 when bit 0x10 is set and 0
      // otherwise, which makes the target size zero.
      this(text, colors, (defaultsMask & 4) != 0 ? null : typeface, (defaultsMask & 8) != 0 ? false : appendVS,
            (defaultsMask & 0x10) != 0 ? 0.6666667F : 0.0F, false);
   }

   @Override
   public void draw(Canvas canvas) {
      super.draw(canvas);
      canvas.drawText(this.displayText, this.textX, this.textY, this.paint);
   }

   @Override
   public void onBoundsChange(Rect bounds) {
      super.onBoundsChange(bounds);
      float fontSize = (float)bounds.width() * this.sizeRatio;
      Paint paint = this.paint;
      String text = this.text;
      // a single character or surrogate pair keeps the full size, longer text shrinks when shrinkEmoji is set
      paint.setTextSize(text.length() != 1
            && (text.length() != 2 || !Character.isSurrogatePair(text.charAt(0), text.charAt(1))) && this.shrinkEmoji
            ? 0.66F * fontSize
            : fontSize);
      // Example: bounds 96 wide with ratio 0.6666667 target 64. Text measuring 80 is scaled to 64
      // / 80 * 64 = 51.2, while text measuring 40 keeps its size and 40 becomes the width used for
      // centering.
      float textWidth = paint.measureText(text);
      if (textWidth <= fontSize) {
         fontSize = textWidth;
      } else {
         paint.setTextSize(fontSize / textWidth * paint.getTextSize());
      }

      Rect box = new Rect();
      paint.getTextBounds(text, 0, text.length(), box);
      this.textX = this.centerX - fontSize / 2.0F;
      // The baseline is shifted so the measured glyph box sits vertically centered on centerY.
      this.textY = (float)box.height() / 2.0F + this.centerY - (float)box.bottom;
   }

   @Override
   public void setTint(int tintColor) {
      // Only the text color changes, because super.setTint is not called.
      this.paint.setColor(tintColor);
      this.invalidateSelf();
   }
}
