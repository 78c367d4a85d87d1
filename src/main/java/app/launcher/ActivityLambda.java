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
    public BaseLauncherActivity launcherActivity;
    public PermissionUsageActivity activity;
    public int kind;
    public ActivityLambda(int kind, BaseLauncherActivity launcherActivity) {
        super(0);
        this.kind = kind;
        this.launcherActivity = launcherActivity;
    }
    public ActivityLambda(int kind, PermissionUsageActivity activity) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            return launcherActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        Activity screen = activity;
        if (screen != null && !screen.isFinishing()) {
            screen.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
