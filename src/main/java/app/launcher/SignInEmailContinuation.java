/*
 * Coroutine continuation state for UserDataManager.signInWithEmail. Its fields keep the suspended
 * call's locals and resume label, and resuming re-enters that method with this object.
 */
package app.launcher;

import dralalio.launcher.niagarald.EmailVerificationException;
import dralalio.launcher.niagarald.UserDataManager;
import kotlin.coroutines.Continuation;

public final class SignInEmailContinuation extends ContinuationBase {
    public final UserDataManager owner;
    public int label;
    public Object scope;
    public String email;
    public String code;
    public Object savedValue;
    public Object result;

    public SignInEmailContinuation(UserDataManager userDataManager2, Continuation continuation) {
        super(continuation);
        this.owner = userDataManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws EmailVerificationException {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so the saved state here is
        // used rather than the null email and code arguments.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signInWithEmail(null, null, this);
    }

}
