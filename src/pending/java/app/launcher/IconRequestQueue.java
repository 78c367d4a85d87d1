/*
 * Wraps each icon request in a task bound to the shared scheduler and hands it to the dispatcher.
 * Both enqueue methods go through dispatcher.enqueueIconWithCallback. The plain request builds an
 * IconLoadTask with a resource id, and the callback request builds a PostNotificationTask.
 */
package app.launcher;

public final class IconRequestQueue {

    public final TaskScheduler scheduler;
    public final TaskDispatcher dispatcher;

    public IconRequestQueue(TaskScheduler scheduler, TaskDispatcher dispatcher) {
        this.scheduler = scheduler;
        this.dispatcher = dispatcher;
    }

    public final void enqueueIcon(IconSource iconSource, int resourceId) {
        // The false flag and resourceId are fixed at construction, so each call creates a separate
        // task.
        IconLoadTask request = new IconLoadTask(scheduler, iconSource, false, resourceId);
        dispatcher.enqueueIconWithCallback(request);
    }

    public final void enqueueIconWithCallback(IconSource iconSource, IconCallback iconCallback) {
        PostNotificationTask request = new PostNotificationTask(scheduler, iconSource, iconCallback);
        dispatcher.enqueueIconWithCallback(request);
    }
}
