/*
 * Two-argument function object that shows a short toast saying the clock preference is disabled by
 * a widget. It ignores its second argument and returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.widget.Toast;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClockDisabledToast extends ArityFunction implements Function2<Object, Object, Object> {
    public static final ClockDisabledToast INSTANCE = new ClockDisabledToast(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = DialogBuilder.contextOf(obj);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, R.string.pref_show_clock_summary_disabled_by_widget, 0).show();
        return Unit.INSTANCE;
    }

    public ClockDisabledToast(int arity) {
        super(arity);
    }
}
