package app.launcher;

import android.view.View;
import android.widget.Toast;

import dralalio.launcher.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClockDisabledToast extends ArityFunction implements Function2 {
    public static final ClockDisabledToast INSTANCE = new ClockDisabledToast(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ContextHolder holder = (CoroutineScopeHolder) obj;
        View view = (View) obj2;
        Toast.makeText(holder.context, R.string.pref_show_clock_summary_disabled_by_widget, 0).show();
        return Unit.INSTANCE;
    }

    public ClockDisabledToast(int arity) {
        super(arity);
    }
}
