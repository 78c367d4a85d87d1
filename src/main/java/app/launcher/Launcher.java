package app.launcher;

import android.content.Context;

import dralalio.launcher.niagarald.UserDataManager;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The account's rewards (RewardAcceptance accepts them): what accepting them needs, the invites' requests, the store's
 * purchases and the signed-in account. Its static part launches a suspend block as a new coroutine of a scope
 * (kotlinx's launch, with its default arguments).
 */
public final class Launcher {
    public final AppScope appScope;
    public final PurchaseRepository purchases;
    public final InviteRemote inviteRemote;
    public final UserDataManager userData;
    public final Context context;

    public Launcher(AppScope appScope, PurchaseRepository purchases, InviteRemote inviteRemote, UserDataManager userData,
                    Context context) {
        this.appScope = appScope;
        this.purchases = purchases;
        this.inviteRemote = inviteRemote;
        this.userData = userData;
        this.context = context;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Job launch(Object scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return BuildersKt.launch((CoroutineScope) scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                CoroutineStart.DEFAULT, block);
    }

    @SuppressWarnings("rawtypes")
    public static Job launch$default(Object scope, CoroutineContext context, Function2 block, int defaultsMask) {
        return launch(scope, context, block, defaultsMask);
    }
}
