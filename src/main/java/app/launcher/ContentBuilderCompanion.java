package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/** Icons for people of conversations that have none: a colored circle with the name's first letter. */
public final class ContentBuilderCompanion {
    private ContentBuilderCompanion() {
    }

    public static Drawable createPersonIcon(Context context, PersonInfo person, int color, boolean small) {
        int size = Math.round(context.getResources().getDisplayMetrics().density * (small ? 24f : 40f));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color != 0 ? color : Color.GRAY);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        CharSequence name = person != null ? person.name : null;
        if (name != null && name.length() > 0) {
            String letter = String.valueOf(Character.toUpperCase(name.charAt(0)));
            paint.setColor(Color.WHITE);
            paint.setTextSize(size * 0.5f);
            paint.setTextAlign(Paint.Align.CENTER);
            float y = size / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(letter, size / 2f, y, paint);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
