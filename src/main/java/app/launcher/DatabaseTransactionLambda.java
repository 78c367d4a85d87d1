/*
 * A coroutine body that turns a destination mode, three option switches and a factor into one flag
 * word, and then stores a usage entry for a launcher item. The insert runs inside a transaction on
 * the holder's DAO. An SQLException is logged and not rethrown. create copies the captured values
 * into a new instance, and invoke builds one and runs its body at once with Unit.
 */
package app.launcher;

import android.database.SQLException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DatabaseTransactionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Destination $mode;
    public final boolean $requiredTransaction;
    public final boolean $uponCancellation;
    public final boolean $waitForCompletion;
    public final int $factor;
    public final LauncherItem $duration;
    public final UsageHolder $oldLockToken;
    public final long $watchOwner;

    public DatabaseTransactionLambda(Destination transactionMode, boolean requiredTransaction, boolean uponCancellation, boolean waitForCompletion, int factor, LauncherItem launcherModel, UsageHolder holder, long watchOwner, Continuation continuation) {
        super(2, continuation);
        this.$mode = transactionMode;
        this.$requiredTransaction = requiredTransaction;
        this.$uponCancellation = uponCancellation;
        this.$waitForCompletion = waitForCompletion;
        this.$factor = factor;
        this.$duration = launcherModel;
        this.$oldLockToken = holder;
        this.$watchOwner = watchOwner;
    }

    // Packs the mode and the option switches into one flag word and stores a usage entry for the item.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int ordinal = this.$mode.ordinal();
        // Only ordinals 1, 2 and 4 get their own bit (1, 2 and 4). Every other ordinal, 0 and 3
        // included, maps to 8. For example, ordinal 2 with requiredTransaction and
        // waitForCompletion set gives 2|16|64 = 82 before the factor is ORed in.
        int flags = ordinal != 1 ? ordinal != 2 ? ordinal != 4 ? 8 : 4 : 2 : 1;
        if (this.$requiredTransaction) {
            flags |= 16;
        }
        if (this.$uponCancellation) {
            flags |= 32;
        }
        if (this.$waitForCompletion) {
            flags |= 64;
        }
        // The factor is merged with a bitwise OR, so any bits it shares with the mode and option
        // bits are not kept apart.
        int combinedFlags = flags | this.$factor;
        LauncherItem launcherModel = this.$duration;
        UsageHolder holder = this.$oldLockToken;
        ItemKey launcherItemKey = launcherModel.itemKey;
        // The offset comes from the holder's clock cast to ClockController, so a clock of any
        // other type throws ClassCastException here.
        int timeZoneOffset = ((ClockController) holder.clock).timeZoneOffset;
        long watchOwner = this.$watchOwner;
        UsageEntry usageEntry = new UsageEntry(watchOwner, timeZoneOffset, 0, launcherItemKey, combinedFlags);
        try {
            UsageHolder holder2 = this.$oldLockToken;
            UsageDao dao = holder2.usageDao;
            ContextHolder room = dao.contextHolder;
            // endTransaction sits in the finally block, so the transaction is closed even when
            // insert throws. markSuccessful is reached only if insert returns normally.
            room.beginTransaction();
            room.prepare();
            try {
                dao.entryDao.insert(usageEntry);
                room.markSuccessful();
            } finally {
                room.endTransaction();
            }
        } catch (SQLException e) {
            ExceptionLogger.logException(e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Passes all eight captured values to the new instance so that it behaves the same under
        // the new continuation.
        return new DatabaseTransactionLambda(this.$mode, this.$requiredTransaction, this.$uponCancellation, this.$waitForCompletion, this.$factor, this.$duration, this.$oldLockToken, this.$watchOwner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value returned by invokeSuspend is discarded. Because that body has no suspension
        // point, the caller always gets Unit.
        DatabaseTransactionLambda lambda = (DatabaseTransactionLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
