/*
 * A three-argument callback that takes a scope holder, a view and a boolean, and returns Unit. It
 * compares the controller's active state with the target, !reverse. When they differ, it builds a
 * ResumeAction from that state, the provider's accessibility-enabled flag, the current and target
 * activity and an empty weak reference. It then runs the action through ContentQuery.runSuspend on
 * the state's target. When the two already match, it does nothing.
 */
package app.launcher;

import android.view.View;

import java.lang.ref.WeakReference;
import kotlin.Unit;

public final class ConditionalRefresher extends ArityFunction implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final ActionController controller;
    public final boolean reverse;

    public ConditionalRefresher(ActionController actionController, boolean z) {
        super(3);
        this.controller = actionController;
        this.reverse = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) obj;
        View view = (View) obj2;
        ((Boolean) obj3).booleanValue();
        Object stateHolder = this.controller.activeState;
        boolean z = !this.reverse;
        ActiveState activeState = (ActiveState) stateHolder;
        if (activeState.isActive() != z) {
            WeakReference weakReference = new WeakReference(null);
            boolean z2 = activeState.isActive();
            boolean z3 = ((AccessibilityStateProvider) activeState.provider).getState().enabled;
            ResumeAction action = new ResumeAction(activeState, z3, z2, z, weakReference);
            ContentQuery.runSuspend(activeState.target, action);
        }
        return Unit.INSTANCE;
    }
}
