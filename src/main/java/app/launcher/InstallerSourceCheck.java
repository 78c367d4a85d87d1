package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class InstallerSourceCheck  extends SuspendLambda implements SuspendFunction {
    public final Context context;

    public InstallerSourceCheck(Context context, Continuation continuation) {
        super(2, continuation);

        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstallerSourceCheck(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        PackageManager packageManager = this.context.getPackageManager();
        CharSequence installerInfo = BuildFlags.atLeastR ? InstallSourceHelper.getInstallSourceInfo(packageManager).getInitiatingPackageName() : packageManager.getInstallerPackageName("dralalio.launcher");
        return Intrinsics.areEqual(installerInfo,
                "com.android.vending");
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InstallerSourceCheck) this.create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
