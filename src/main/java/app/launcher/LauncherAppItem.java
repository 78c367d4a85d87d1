/*
 * Wraps one installed activity, given as a LauncherActivityInfo, as a card item. The constructor
 * keys the item by the activity's component and user and turns its label into a string for the
 * superclass. fetchIcon loads the activity's icon at the config provider's highest density and
 * passes it, or null, to IconLoadSuspendLambda, which runs on the default dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Dispatchers;

public final class LauncherAppItem extends BaseCardFragment {
    public final LauncherActivityInfo launcherActivityInfo;

    public LauncherAppItem(LauncherActivityInfo launcherActivityInfo, int i, IconResolver iconResolver, FirstValue serviceKey) {
        super(new ComponentUser(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser()), CommonUtils.labelToString(launcherActivityInfo.getLabel()), i, iconResolver, serviceKey);
        this.launcherActivityInfo = launcherActivityInfo;
    }

    @Override // app.launcher.BaseCardFragment
    public final Object fetchIcon(Context context, boolean z, Continuation continuation) {
        LauncherActivityInfo launcherActivityInfo = this.launcherActivityInfo;
        // The superclass's dataProvider must be a ConfigProvider, or this cast throws
        // ClassCastException.
        int maxDensityBucket = ((ConfigProvider) this.dataProvider).getMaxDensityBucket();
        Drawable drawable = null;
        try {
            drawable = launcherActivityInfo.getIcon(maxDensityBucket);
        } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException unused) {
            // The icon stays null when it cannot be loaded.
        }
        // The drawable is loaded on the calling thread; only IconLoadSuspendLambda runs on
        // Dispatchers.getDefault().
        return CommonUtils.withContext((ContinuationImpl) continuation, Dispatchers.getDefault(), new IconLoadSuspendLambda(drawable, this, (Continuation) null));
    }
}
