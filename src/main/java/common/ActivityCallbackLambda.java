package common;

import androidx.activity.result.ActivityResultCallback;

import app.launcher.BaseLauncherActivity;

/** What a launcher activity does with an activity result; 20: a wallpaper was set (true), so go back home. */
public final class ActivityCallbackLambda implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final BaseLauncherActivity activity;

    public ActivityCallbackLambda(int kind, BaseLauncherActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Boolean result) {
        switch (kind) {
            case 20:
                if (Boolean.TRUE.equals(result)) {
                    activity.returnToHome();
                }
                return;
            default:
                throw new IllegalStateException("no activity result callback " + kind);
        }
    }
}
