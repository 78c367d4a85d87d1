package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** The result of a task that completes once: its value, and the listeners run when it does. */
public class ConsentResult {
    private final List<Object[]> listeners = new ArrayList<>();
    private boolean done;
    private Object value;

    /** Completes with the value (only the first call counts) and runs the listeners. */
    public boolean complete(Object value) {
        List<Object[]> toRun;
        synchronized (this) {
            if (done) return false;
            done = true;
            this.value = value;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] l : toRun) run(l[0], l[1]);
        return true;
    }

    /** A result already complete with the value. */
    public static ConsentResult completed(Object value) {
        ConsentResult result = new ConsentResult();
        result.complete(value);
        return result;
    }

    public synchronized boolean isComplete() {
        return done;
    }

    public synchronized Object getResult() {
        return value;
    }

    /** Runs the listener (on the executor when one is given) once the result is complete. */
    public void addListener(Object executor, Object listener) {
        synchronized (this) {
            if (!done) {
                listeners.add(new Object[]{executor, listener});
                return;
            }
        }
        run(executor, listener);
    }

    private void run(Object executor, Object listener) {
        Runnable r = listener instanceof ListenerWrapper
                ? () -> ((ListenerWrapper) listener).resumeWith(value)
                : () -> DialogBuilder.invoke(listener, this, value);
        if (executor instanceof Executor) {
            ((Executor) executor).execute(r);
        } else {
            r.run();
        }
    }
}
