package app.launcher;

import android.content.res.ColorStateList;
import android.widget.ImageView;

/** Tinting image views. */
public final class TintHelper {

    private TintHelper() {
    }

    public static void setTint(ImageView view, ColorStateList tint) {
        view.setImageTintList(tint);
    }
}
