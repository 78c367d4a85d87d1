package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * A deferred result: set once (a value or an error), then told to the listeners added before or after; callbacks run
 * on their executors when it is set.
 */
public class ResultHolder {
    public Result result;
    /** The value once set (null before, or after a failure). */
    public Object value;
    public final Set<ResultListener> listeners = new LinkedHashSet<>();
    public final Set<ResultListener> failureListeners = new LinkedHashSet<>();
    private final ArrayList<Object[]> callbacks = new ArrayList<>();

    public ResultHolder() {
    }

    public ResultHolder(Throwable error) {
        setResult(new Result(error));
    }

    public synchronized boolean isDone() {
        return result != null;
    }

    public void set(Object value) {
        setResult(new Result(value));
    }

    public void fail(Throwable error) {
        setResult(new Result(error));
    }

    /** Sets the result (a Result, or the result of another holder); only the first one counts. */
    public void setResult(Object outcome) {
        Result r = outcome instanceof ResultHolder ? ((ResultHolder) outcome).result
                : outcome instanceof Result ? (Result) outcome : new Result(outcome);
        if (r == null) {
            return;
        }
        ArrayList<ResultListener> success;
        ArrayList<Object[]> pending;
        synchronized (this) {
            if (result != null) {
                return;
            }
            result = r;
            value = r.value;
            success = new ArrayList<>(listeners);
            pending = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        if (r.error != null) {
            dispatchError(r.error);
        } else {
            for (ResultListener l : success) {
                l.onResult(r.value);
            }
        }
        for (Object[] c : pending) {
            ((Executor) c[1]).execute((Runnable) c[0]);
        }
    }

    public synchronized ResultHolder addListener(ResultListener listener) {
        if (result != null && result.error == null) {
            listener.onResult(result.value);
        }
        listeners.add(listener);
        return this;
    }

    public synchronized ResultHolder addFailureListener(ResultListener listener) {
        if (result != null && result.error != null) {
            listener.onResult(result.error);
        }
        failureListeners.add(listener);
        return this;
    }

    /** Runs the callback on the executor once the result is set (at once when it is). */
    public void addCallback(Runnable callback, Executor executor) {
        synchronized (this) {
            if (result == null) {
                callbacks.add(new Object[]{callback, executor});
                return;
            }
        }
        executor.execute(callback);
    }

    public void dispatchError(Throwable error) {
        ArrayList<ResultListener> failure;
        synchronized (this) {
            failure = new ArrayList<>(failureListeners);
        }
        if (failure.isEmpty()) {
            ErrorReporter.logException(error);
            return;
        }
        for (ResultListener l : failure) {
            l.onResult(error);
        }
    }
}
