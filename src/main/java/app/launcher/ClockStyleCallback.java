package app.launcher;

import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the clock style dialog: each child of its layout is one style; the current one is shown selected and a
 * click stores the picked style and closes the dialog.
 */
public final class ClockStyleCallback implements Function1<View, Unit> {
    public static final String KEY_CLOCK_STYLE = "dralalio.launcher.key.CLOCK_STYLE";

    public final int current;
    public final ActionController controller;
    public final DialogBuilder dialog;

    public ClockStyleCallback(int current, ActionController controller, DialogBuilder dialog) {
        this.current = current;
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(View view) {
        if (!(view instanceof ViewGroup)) {
            return Unit.INSTANCE;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View option = group.getChildAt(i);
            final int style = i;
            option.setSelected(style == current);
            option.setOnClickListener(v -> {
                SharedPreferences preferences = controller.preferences;
                preferences.edit().putInt(KEY_CLOCK_STYLE, style).apply();
                dialog.close(DialogResult.POSITIVE, null);
            });
        }
        return Unit.INSTANCE;
    }
}
