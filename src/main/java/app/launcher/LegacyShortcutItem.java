package app.launcher;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Process;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.Dispatchers;

/** An activity that makes shortcuts (found by its CREATE_SHORTCUT filter, before Android 8). */
public final class LegacyShortcutItem extends BaseCardFragment {
    public final ActivityInfo activityInfo;
    public final PackageManager packageManager;

    public LegacyShortcutItem(ActivityInfo activityInfo, PackageManager packageManager, int i, IconResolver iconResolver,
            FirstValue firstValue) {
        super(new ComponentUser(activityInfo.packageName, activityInfo.name, Process.myUserHandle()),
                CommonUtils.labelToString(activityInfo.loadLabel(packageManager)), i, iconResolver, firstValue);
        this.activityInfo = activityInfo;
        this.packageManager = packageManager;
    }

    @Override
    public Object fetchIcon(Context context, boolean shouldBadge, Continuation continuation) {
        Drawable drawable = activityInfo.loadIcon(packageManager);
        return CommonUtils.withContext(continuation, Dispatchers.getDefault(), new IconLoadSuspendLambda(drawable, this, null));
    }
}
