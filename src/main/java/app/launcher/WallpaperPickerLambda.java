/*
 * Runs one of several wallpaper-collection actions chosen by lambdaId, each returning Unit. Id 0
 * clears the activity's pending job, id 1 deselects every selected key, id 2 refreshes the
 * activity, and any other id opens the system wallpaper picker from the View it is given. The
 * picker path checks whether setting a wallpaper is allowed, then tries the Google wallpaper app
 * directly and otherwise falls back to a chooser.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.theming.WallpaperHelper;
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import java.util.ArrayList;
import kotlin.Unit;

public final class WallpaperPickerLambda extends LambdaBase implements UnaryFunction {
    public final int lambdaId;
    public final WallpaperCollectionActivity activity;

    public WallpaperPickerLambda(WallpaperCollectionActivity activity, int lambdaId) {
        super(1);
        this.lambdaId = lambdaId;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit result = Unit.INSTANCE;
        switch (this.lambdaId) {
            case 0:
                this.activity.pendingJob = null;
                return result;
            case 1:
                // Ids 1 and 2 share handleEvent, which branches on lambdaId again.
                this.handleEvent();
                return result;
            case 2:
                this.handleEvent();
                return result;
            default: {
                // Only this branch needs the argument, and it must be a View because it is cast
                // without a check.
                View view = (View) arg;
                WallpaperHelper helper = this.activity.getWallpaperHelper();
                // the wallpaper policy can only be queried where the platform supports it
                boolean allowed = ApiLevels.supportsWallpaperPolicy
                        ? helper.wallpaperManager.isSetWallpaperAllowed() : true;
                Context context = helper.context;
                // When the wallpaper manager forbids changes, a generic error toast is shown and
                // no picker opens.
                if (!allowed) {
                    DialogFactory2.showToast(context, R.string.error_unknown, context, 0);
                } else {
                    EventLog.log(helper.eventLogger, "open_system_wallpaper_picker");
                    // The offset extra is 1 or 0 depending on LauncherFlags.useWallpaperOffset.
                    Intent intent = new Intent("android.intent.action.SET_WALLPAPER")
                            .putExtra("com.android.launcher3.WALLPAPER_OFFSET", LauncherFlags.useWallpaperOffset ? 1 : 0)
                            .putExtra("com.android.launcher3.WALLPAPER_FLAVOR", "focus_wallpaper");
                    PackageManager packageManager = context.getPackageManager();
                    // prefer the Google wallpaper app when it is installed and enabled
                    try {
                        // An app that is installed but disabled skips this branch and reaches the
                        // chooser. A missing package or a failed launch throws and is caught
                        // below.
                        if (ActivityUtils.getApplicationInfo(packageManager, "com.google.android.apps.wallpaper", false).enabled) {
                            intent.setPackage("com.google.android.apps.wallpaper");
                            ActivityUtils.startActivity(context, intent, view);
                            return result;
                        }
                    } catch (PackageManager.NameNotFoundException | ActivityLaunchFailedException e) {
                        // fall back to the chooser below
                    }
                    // The chooser gets FLAG_ACTIVITY_NEW_TASK and is launched with no source view,
                    // unlike the direct launch above.
                    ActivityUtils.launch(context,
                            Intent.createChooser(intent, context.getString(R.string.pref_wallpapers))
                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null);
                }
                return result;
            }
        }
    }

    /**
     * Reached only with id 1 or 2, so the default branch handles id 2.
     */
    public final void handleEvent() {
        switch (this.lambdaId) {
            case 1: {
                WallpaperSelection selection = this.activity.selection;
                // Iterates a copy so that setKeySelected can change selectedKeys during the loop
                // without disturbing the iteration.
                for (String key : new ArrayList<String>(selection.selectedKeys)) {
                    selection.setKeySelected(key, false);
                }
                return;
            }
            default:
                this.activity.refresh();
                return;
        }
    }
}
