/*
 * Carries the suspended state of UserDataManager.restoreUserData between resumptions. The fields
 * L$0 and L$1 hold saved locals, label records the resume point, and result holds the value
 * delivered on resumption.
 */
package app.launcher;

import dralalio.launcher.niagarald.UserDataManager;
import kotlin.coroutines.Continuation;

public final class DatabaseContinuation extends SuspendBase {
    public Object L$0;
    public RestoreSource L$1;
    public int label;
    public Object result;
    public final UserDataManager this$0;

    public DatabaseContinuation(UserDataManager userDataManager, Continuation continuation) {
        super(continuation);
        this.this$0 = userDataManager;
    }

    /**
     * The result is saved and label's high bit is set before re-entering restoreUserData with this
     * object. Both arguments are null, so the call continues from the stored fields.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.restoreUserData(null, null, this);
    }
}
