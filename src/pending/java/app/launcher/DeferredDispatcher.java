/*
 * Hands results to an executor as tasks while holding one pending object, a listener or, in the
 * three-argument form, a consent result. clearPending nulls that object under a lock. The
 * constructor fixes state, and state picks which results dispatch forwards and how clearPending
 * behaves. Once pending is null, dispatch schedules nothing, except in state 0, which always
 * executes.
 */
package app.launcher;

import java.util.concurrent.Executor;

public final class DeferredDispatcher implements Dispatcher {
    /**
     * Set only by the constructor: 0 consent form, 1 error, 2 task, 3 ready, 4 progress listener.
     */
    public final int state;
    public Object pending;
    /**
     * A new private object in states 1 to 4; in state 0 it is the supplied ResultCallback3, so
     * code synchronizing on that object shares this lock.
     */
    public final Object lock;
    public final Executor executor;

    @Override
    public final void clearPending() {
        switch (state) {
            case 0:
                // State 0 does not support clearing and throws.
                throw new UnsupportedOperationException();
            case 1:
                clearPendingState1();
                break;
            case 3:
                clearPendingState3();
                break;
            case 2:
                clearPendingState2();
                break;

            // Reached only in state 4.
            default:
                synchronized (lock) {
                    pending = null;
                }
                break;
        }
    }

    private void scheduleRelease(final ResultWrapper resultWrapper) {
        // Only canceled results schedule a release; the cast requires a ConsentResult, and any
        // other wrapper type throws ClassCastException.
        if (!((ConsentResult) resultWrapper).canceled) {
            return;
        }
        // pending is read under the lock so a concurrent clearPending is seen; execute is called
        // after the lock is released.
        synchronized (lock) {
            if (pending == null) {
                return;
            }
        }
        executor.execute(new ReleaseTask(23, this));
    }

    private void scheduleDispatch(final ResultWrapper resultWrapper) {
        // Skips finished or canceled results, so in state 3 only still-running ones are
        // dispatched.
        if (resultWrapper.isFinished() || ((ConsentResult) resultWrapper).canceled) {
            return;
        }
        synchronized (lock) {
            if (pending == null) {
                return;
            }
        }
        executor.execute(new DispatchTask((DeferredDispatcher) this, resultWrapper, 12));
    }

    private void scheduleTask(final ResultWrapper resultWrapper) {
        // State 2 forwards every result, whatever its status, while pending is set.
        synchronized (lock) {
            if (pending == null) {
                return;
            }
        }
        executor.execute(new DispatchTask((DeferredDispatcher) this, resultWrapper, 11));
    }

    public DeferredDispatcher(final Executor executor, final ErrorListener onError) {
        this.state = 1;
        this.lock = new Object();
        this.executor = executor;
        pending = onError;
    }

    public DeferredDispatcher(final Executor executor, final TaskListener onError) {
        this.state = 2;
        this.lock = new Object();
        this.executor = executor;
        pending = onError;
    }

    public DeferredDispatcher(final Executor executor, final ReadyListener onError) {
        this.state = 3;
        this.lock = new Object();
        this.executor = executor;
        pending = onError;
    }

    @Override
    public final void dispatch(final ResultWrapper resultWrapper) {
        switch (state) {
            case 3:
                scheduleDispatch(resultWrapper);
                break;
            case 2:
                scheduleTask(resultWrapper);
                break;
            case 1:
                scheduleRelease(resultWrapper);
                break;
            case 0:
                executor.execute(new DispatchTask((DeferredDispatcher) this, resultWrapper, 9));
                break;
            default:
                // State 4 is the reverse of state 3: only finished results are dispatched.
                if (resultWrapper.isFinished()) {
                    synchronized (lock) {
                        if (pending == null) {
                            return;
                        }
                    }
                    executor.execute(new DispatchTask((DeferredDispatcher) this, resultWrapper, 13));
                }
                break;
        }
    }

    private void clearPendingState3() {
        synchronized (lock) {
            pending = null;
        }
    }

    private void clearPendingState2() {
        synchronized (lock) {
            pending = null;
        }
    }

    private void clearPendingState1() {
        synchronized (lock) {
            pending = null;
        }
    }

    public DeferredDispatcher(final Executor executor, final ProgressListener onError) {
        this.state = 4;
        this.lock = new Object();
        this.executor = executor;
        pending = onError;
    }

    /**
     * Here the supplied callback serves as the lock and the consent result is the pending object.
     */
    public DeferredDispatcher(final Executor executor, final ResultCallback3 baseInfo, final ConsentResult dismissRebootDialog) {
        this.state = 0;
        this.executor = executor;
        this.lock = baseInfo;
        pending = dismissRebootDialog;
    }
}
