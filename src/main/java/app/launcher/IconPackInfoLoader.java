/*
 * Looks up an installed package by name and builds an IconPackInfo from its label and version, or
 * returns null when that cannot be done. The body has no suspension points, so invokeSuspend
 * finishes in one pass. invoke first calls create to get a fresh copy bound to the given
 * continuation, then runs that copy with Unit. The package name and PackageManager are fixed at
 * construction and carried into each copy.
 */
package app.launcher;

import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IconPackInfoLoader extends SuspendLambda implements SuspendFunction {
    public final String $packageName;
    public final PackContext packContext;
    public final PackageManager packageManager;

    public IconPackInfoLoader(PackContext packContext, String str, PackageManager packageManager, Continuation continuation) {
        super(2, continuation);
        this.packContext = packContext;
        this.$packageName = str;
        this.packageManager = packageManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        PackageManager packageManager2 = this.packageManager;
        String str = this.$packageName;
        PackageInfo packageInfo = PackageLookup.getPackageInfo(packageManager2, str);
        IconPackInfo iconPackInfo = null;
        if (packageInfo != null) {
            PackageItemInfo applicationInfo = packageInfo.applicationInfo;
            if (applicationInfo != null) {
                CharSequence loadLabel = applicationInfo.loadLabel(packageManager2);
                // An empty label counts as missing, so no info is built for a package whose label
                // is blank.
                if (loadLabel.length() == 0) {
                    loadLabel = null;
                }
                if (loadLabel != null) {
                    // The fourth argument is false only for the one hard-coded exported package
                    // name and true for any other; the last two are always false.
                    iconPackInfo = new IconPackInfo(str, loadLabel.toString(), DialogHelper.getVersionInfo(packageInfo), !ObjectUtils.areEqual(str, "ginlemon.iconpackstudio.exported"), false, false);
                }
            }
        }
        // Null here means the lookup found no package, it had no applicationInfo, or its label was
        // empty.
        return iconPackInfo;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.$packageName;
        PackageManager packageManager2 = this.packageManager;
        return new IconPackInfoLoader(this.packContext, str, packageManager2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IconPackInfoLoader) create((TaskScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
