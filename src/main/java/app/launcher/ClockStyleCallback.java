package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;
import dralalio.launcher.text.ClockStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Binds the clock style dialog: each child of its layout is one style, in the styles' order; the current one is shown
 * selected. A click saves the picked style and closes the dialog; the styles with a font of their own need Pro, and a
 * free user is shown the Pro feature dialog instead.
 */
public final class ClockStyleCallback implements Function2<Object, View, Unit> {
    public final int current;
    public final ActionController controller;
    public final DialogBuilder dialog;

    public ClockStyleCallback(int current, ActionController controller, DialogBuilder dialog) {
        this.current = current;
        this.controller = controller;
        this.dialog = dialog;
    }

    @Override
    public Unit invoke(Object builder, View view) {
        if (!(view instanceof ViewGroup)) {
            return Unit.INSTANCE;
        }
        ViewGroup group = (ViewGroup) view;
        ClockStyle[] styles = ClockStyle.values();
        for (int i = 0; i < group.getChildCount() && i < styles.length; i++) {
            View option = group.getChildAt(i);
            ClockStyle style = styles[i];
            option.setSelected(style.getSerialized() == current);
            option.setOnClickListener(v -> pick(style));
        }
        return Unit.INSTANCE;
    }

    private void pick(ClockStyle style) {
        dialog.close(DialogResult.POSITIVE, null);
        boolean pro = ((AccessibilityStateProvider) controller.stateProvider).getFontState().enabled;
        if (style.getFontResId() != null && !pro) {
            Context context = dialog.context;
            ProFeature feature = new ProFeature(context.getText(R.string.clock_style_dialog_title),
                    context.getText(R.string.clock_style_dialog_message));
            DialogHelper2.showDialog(context, new LambdaDispatcher(26, feature));
            return;
        }
        BuildersKt.launch(controller.scope, null, new ClockStyleSaveCoroutine(controller, style, null), 3);
    }
}
