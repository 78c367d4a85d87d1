/*
 * Implements one callback whose behavior is chosen by a mode number: it either fills a dialog
 * scope or draws into a draw scope. The three value fields are untyped and are cast differently
 * per mode, so the mode passed to the constructor must match the object types given. Mode 0 builds
 * the icons-applied dialog. Mode 1 draws a faded, hatch-masked icon, and mode 2 draws a
 * color-tinted bitmap. Any other mode builds the app prompt dialog. invoke dispatches on the mode
 * and always returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import kotlin.Unit;

public final class PromptLambda extends LambdaBase implements Callback {
   /**
    * Selects the invoke branch and also the branch inside buildDialog or draw; values other than
    * 0, 1 and 2 build the app prompt dialog.
    */
   public final int mode;
   public final Object payload;
   /**
    * Its meaning depends on mode: icon count in mode 0, square size in pixels in mode 1, ARGB
    * color in mode 2, and minutes of phone use in mode 3.
    */
   public final int count;
   public final Object extra;

   public PromptLambda(Object payload, int count, Object extra, int mode) {
      super(1);
      this.mode = mode;
      this.payload = payload;
      this.count = count;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.mode) {
      case 0:
         buildDialog((DialogScope) arg);
         return Unit.INSTANCE;
      case 1:
         draw((DrawScope) arg);
         return Unit.INSTANCE;
      case 2:
         draw((DrawScope) arg);
         return Unit.INSTANCE;
      default:
         buildDialog((DialogScope) arg);
         return Unit.INSTANCE;
      }
   }

   public final void buildDialog(DialogScope scope) {
      switch(this.mode) {
      case 0: {
         ContactsRepository repository = (ContactsRepository) this.payload;
         int iconCount = this.count;
         scope.setContent(true, true, new DialogIcon(R.drawable.ic_ip_act_pen_tool, repository, null));
         Context context = scope.context;
         // getQuantityString picks the plural form from iconCount and also formats that count into
         // the title, so a count of 1 and a count of 5 can select different forms.
         scope.setTitle(context.getResources().getQuantityString(R.plurals.icon_assistant_icons_applied_title, iconCount, Integer.valueOf(iconCount)));
         DialogBuilders.showMessage(scope, context.getText(R.string.icon_assistant_icons_applied_message), false, false, 6);
         scope.type = "ICON_PACK";
         DialogBuilders.showButton(scope, context.getText(R.string.button_great), null, false, false, false, null, 62);
         DialogBuilders.showAction(scope, context.getText(R.string.review_changes), new AssistantIconCoroutine(repository, (ScreenStackController) this.extra, null, 6), 2);
         scope.state.ready = true;
         return;
      }
      default: {
         int minutes = this.count;
         scope.setContent(true, true, new SettingsDotContinuation((LauncherItem) this.extra, null));
         String appName = (String) this.payload;
         Context context = scope.context;
         scope.setTitle(context.getString(R.string.morning_mode_app_prompt_title, appName));
         // With minutes 0 or less, the phone-use sentence is left out and the message is a space
         // followed by the prompt text. With 15 minutes, the message is the formatted duration
         // sentence, a space, then the prompt text.
         String secondary = "";
         if (minutes > 0) {
            secondary = context.getString(R.string.morning_mode_phone_use, context.getResources().getQuantityString(R.plurals.duration_minutes_shortest, minutes, Integer.valueOf(minutes)));
         }

         DialogBuilders.showMessage(scope, secondary + " " + context.getString(R.string.morning_mode_app_prompt_text), false, false, 6);
         DialogBuilders.showButton(scope, context.getString(R.string.morning_mode_app_prompt_button_positive, appName), null, false, false, false, null, 62);
         DialogBuilders.showAction(scope, context.getText(R.string.morning_mode_app_prompt_button_negative), null, 6);
         return;
      }
      }
   }

   public final void draw(DrawScope scope) {
      switch(this.mode) {
      case 1: {
         int size = this.count;
         // The source drawable is wrapped at 0.62 opacity and given square bounds of size by size
         // before it is converted to a bitmap.
         Drawable drawable = new AlphaDrawable((Drawable) this.payload, 0.62F);
         drawable.setBounds(0, 0, size, size);
         scope.drawBitmap(DrawableTinter.toBitmap(drawable, size, 2), null, false);
         // Masks the drawn icon with the hatch texture.
         HatchedTextureBrush brush = (HatchedTextureBrush) this.extra;
         Rect rect = DrawScope.createRect(brush.hatchTexture, 4, 2, 0, 0);
         // DST_IN keeps the already drawn icon only where the hatch texture has coverage, scaled
         // by the texture's alpha.
         DrawScope.drawImageRect(scope, brush.hatchTexture, rect, PorterDuff.Mode.DST_IN, false, 8);
         return;
      }
      default: {
         int color = this.count;
         Bitmap bitmap = (Bitmap) this.payload;
         Rect rect = (Rect) this.extra;
         TriggerRegistrar paintHolder = scope.paintHolder;
         ((Paint) paintHolder.secondary).setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
         scope.drawBitmap(bitmap, rect, true);
         ((Paint) paintHolder.secondary).setColorFilter(null);
         return;
      }
      }
   }

   /**
    * Builds the app prompt dialog callback: mode 3 falls to the default branches of both invoke
    * and buildDialog.
    */
   public PromptLambda(String appName, LauncherItem item, int minutes) {
      super(1);
      this.mode = 3;
      this.payload = appName;
      this.extra = item;
      this.count = minutes;
   }
}
