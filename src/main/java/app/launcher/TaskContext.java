package app.launcher;

import kotlin.coroutines.CoroutineContext;

/** The coroutine context a channel task runs in. */
public class TaskContext {
    public final CoroutineContext context;

    public TaskContext(CoroutineContext context) {
        this.context = context;
    }
}
