/*
 * Links a child job to the parent held in the inherited job field. childCancelled reports a
 * child's failure up to that parent. When the parent is cancelled, invoke forwards the cause, so
 * the child is told through parentCancelled.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class ChildJobHandle extends CancelHandlerNode implements ChildLink {

    public final ChildJob owner;

    public ChildJobHandle(Job childJob) {
        this.owner = (ChildJob) childJob;
    }

    @Override
    public final boolean childCancelled(Throwable th) {
        return job.childCancelled(th);
    }

    @Override
    public final ArtworkJob getParent() {
        return job;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.owner.parentCancelled(job);
    }

    @Override
    public final Object invoke(Object o) {
        onCancelled((Throwable) o);
        return Unit.INSTANCE;
    }
}
