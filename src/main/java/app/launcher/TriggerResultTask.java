package app.launcher;

/** Hands a trigger's result (its payload, or its kind when it failed) to the listener, posted to the main thread. */
public final class TriggerResultTask implements Runnable {
    public final TriggerRegistrar registrar;
    public final ResultListener listener;
    public final Object result;

    public TriggerResultTask(TriggerRegistrar registrar, ResultListener listener, Object result) {
        this.registrar = registrar;
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        listener.onResult(result);
    }
}
