/*
 * Suspending lambda that takes an activity context and starts a drag on a row when the context is
 * a HomeActivity with a controller and the row's movement flags allow it. create makes a copy that
 * holds the context, and invoke runs that copy's body at once. The body never suspends and returns
 * Unit on every path.
 */
package app.launcher;

import android.view.VelocityTracker;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.ui.HomeActivity;

import java.util.WeakHashMap;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ScrollStartSuspend extends SuspendLambda implements SuspendFunction {
    public Object activityContext;
    public final DetailsRow helper;

    public ScrollStartSuspend(DetailsRow row, Continuation continuation) {
        super(2, continuation);
        this.helper = row;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ScrollStartSuspend scrollStart = 
            new ScrollStartSuspend(this.helper, continuation);
        // invokeSuspend reads the context from the copy, not from this lambda.
        scrollStart.activityContext = value;
        return scrollStart;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        ((ScrollStartSuspend) create((ActivityContext) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Controller controller;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value holds a failure.
        ResultKt.throwOnFailure(obj);
        ActivityContext activityContext = (ActivityContext) this.activityContext;
        // Any other context type ends the body with no side effects.
        if (!(activityContext instanceof HomeActivity)) {
            activityContext = null;
        }
        HomeActivity homeActivity = (HomeActivity) activityContext;
        if (homeActivity != null && (controller = homeActivity.controller) != null) {
            TouchState touchState = controller.touchState;
            ClientCallback callback = touchState.callback;
            RecyclerView recyclerView = touchState.recyclerView;
            DetailsRow row = this.helper;
            int position = callback.getPosition(recyclerView, row);
            WeakHashMap weakHashMap = ViewCompatCache.cache;
            // Start dragging the row when its movement flags allow a drag
            if (((ClientCallback.getMovementFlags(position, MovementFlags.getFlags(recyclerView)) & 16711680) != 0) && row.view.getParent() == touchState.recyclerView) {
                VelocityTracker velocityTracker = touchState.velocityTracker;
                // The old tracker is recycled before a new one is obtained, so it is not left
                // unreleased.
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                }
                touchState.velocityTracker = VelocityTracker.obtain();
                touchState.downX = 0.0f;
                touchState.downY = 0.0f;
                touchState.select(row, 2);
            }
        }
        return Unit.INSTANCE;
    }
}
