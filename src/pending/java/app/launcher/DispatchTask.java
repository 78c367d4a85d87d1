/*
 * Deferred step that, when run, wraps the runnable and callback in a DispatchedTask and submits it
 * to the dispatcher's executor; the mode picks that task's variant code.
 */
package app.launcher;

public final class DispatchTask implements Runnable {
    public final DelegatingWrapper callback;
    public final Dispatcher3 dispatcher;
    public final Runnable runnable;
    public final int mode;

    public DispatchTask(Dispatcher3 dispatcher, Runnable runnable, DelegatingWrapper callback, int mode) {
        this.mode = mode;
        this.dispatcher = dispatcher;
        this.runnable = runnable;
        this.callback = callback;
    }

    @Override  // java.lang.Runnable
    public final void run() {
        int mode = this.mode;
        DelegatingWrapper callback = this.callback;
        Runnable runnable = this.runnable;
        Dispatcher3 dispatcher = this.dispatcher;
        // Mode maps to the DispatchedTask code as 0 to 0 and 1 to 2, and any other value to 1;
        // each branch only submits, so the work itself runs later on the executor.
        switch (mode) {
            case 0: {
                DispatchedTask task = new DispatchedTask(runnable, callback, 0);
                dispatcher.executor.execute(task);
                return;
            }
            case 1: {
                DispatchedTask task = new DispatchedTask(runnable, callback, 2);
                dispatcher.executor.execute(task);
                return;
            }
            default: {
                DispatchedTask task = new DispatchedTask(runnable, callback, 1);
                dispatcher.executor.execute(task);
            }
        }
    }
}
