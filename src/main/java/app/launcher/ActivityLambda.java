package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import dralalio.launcher.ui.PermissionUsageActivity;

/**
 * Small functions of the launcher's activities, by index: 4 gives the activity's input method manager (its lazy
 * value), 28 closes the permission usage screen when its dialog is cancelled.
 */
public class ActivityLambda extends ArityFunction implements kotlin.jvm.functions.Function0<Object> {
    public BaseLauncherActivity arg1;
    public PermissionUsageActivity activity;
    public int arg0;
    public ActivityLambda(int arg0, BaseLauncherActivity arg1) {
        super(0);
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
    public ActivityLambda(int arg0, PermissionUsageActivity activity) {
        super(0);
        this.arg0 = arg0;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (arg0 == 4) {
            return arg1.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        Activity screen = activity;
        if (screen != null && !screen.isFinishing()) {
            screen.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
