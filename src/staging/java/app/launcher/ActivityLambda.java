package app.launcher;

import dralalio.launcher.ui.PermissionUsageActivity;

/** ActivityLambda. */
public class ActivityLambda {
    public BaseLauncherActivity arg1;
    public PermissionUsageActivity activity;
    public int arg0;
    // app/launcher/BaseLauncherActivity.java:41  ActivityLambda inputMethodInitializer = new ActivityLambda(4, this);
    public ActivityLambda(int arg0, BaseLauncherActivity arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
    // app/launcher/DialogActionLambda.java:126  scope.setOnCancel(new ActivityLambda(28, activity));
    public ActivityLambda(int arg0, PermissionUsageActivity activity) {
        this.arg0 = arg0;
        this.activity = activity;
    }
}
