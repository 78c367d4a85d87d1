package app.launcher;

import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import kotlin.coroutines.Continuation;

public final class LauncherAppItem extends BaseCardFragment {
    public final LauncherActivityInfo launcherActivityInfo;

    public LauncherAppItem(LauncherActivityInfo launcherActivityInfo, int i, IconResolver iconResolver, ServiceKey2 serviceKey) {
        super(new ComponentUser(launcherActivityInfo.getComponentName(), launcherActivityInfo.getUser()), CommonUtils.labelToString(launcherActivityInfo.getLabel()), i, iconResolver, serviceKey);
        this.launcherActivityInfo = launcherActivityInfo;
    }

    @Override // app.launcher.BaseCardFragment
    public final Object loadIcon(Context context, boolean z, Continuation continuation) {
        LauncherActivityInfo launcherActivityInfo = this.launcherActivityInfo;
        int maxDensityBucket = ((ConfigProvider) this.serviceKey).getMaxDensityBucket();
        Drawable drawable = null;
        try {
            drawable = launcherActivityInfo.getIcon(maxDensityBucket);
        } catch (SecurityException | Resources.NotFoundException | IndexOutOfBoundsException unused) {
            // The icon stays null when it cannot be loaded.
        }
        return CommonUtils.withContext((ContinuationImpl) continuation, BackgroundDispatcher.INSTANCE, new IconLoadSuspendLambda(drawable, this, (Continuation) null));
    }
}
