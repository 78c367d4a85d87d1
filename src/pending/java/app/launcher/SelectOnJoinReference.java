/*
 * A three-argument function reference to Job.registerSelectForOnJoin: invoke takes a job and a
 * select instance, starts the job if it is still incomplete, then either stores Unit as the
 * select's result at once when the job has already completed, or registers a completion handler
 * and keeps its handle on the select.
 */
package app.launcher;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.Unit;
import kotlinx.coroutines.Job;

public final class SelectOnJoinReference extends FunctionRefBase implements SuspendFunction3 {

    /**
     * Arity 3, the owning class Job, and the target method's name and JVM signature.
     */
    public static final SelectOnJoinReference instance = new SelectOnJoinReference
            (3, Job.class, "registerSelectForOnJoin",
                    "registerSelectForOnJoin(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Job job = (Job) obj;
        SelectInstance select = (SelectInstance) obj2;
        AtomicReferenceFieldUpdater stateUpdater = Job.stateUpdater;
        int started;
        // Starts the job if it is still incomplete; 0 means it has already completed
        while (true) {
            Object state = job.getState();
            if (!(state instanceof Incomplete)) {
                started = 0;
                break;
            }
            // A negative result leaves started unset, and the loop rereads the state and tries
            // again.
            if (job.startInternal(state) >= 0) {
                started = 1;
                break;
            }
        }
        Unit obj4 = Unit.INSTANCE;
        // A completed job resolves the select right away, with no handler registered.
        if (started == 0) {
            ((SelectState) select)._result = obj4;
        } else {
            // The handler fires on completion, not on cancelling, and runs immediately if the job
            // has already finished.
            DisposableHandle invokeOnCompletion = job.invokeOnCompletion(false, true, new OnCompletionHandler(job, select, 1));
            ((SelectState) select)._handle = invokeOnCompletion;
        }
        return obj4;
    }

    public SelectOnJoinReference(int arity, Class owner, String name, String signature, int flags ) {
        super(arity, owner, name, signature, flags);
    }
}
