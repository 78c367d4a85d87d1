package app.launcher;

/** Observes a host's lifecycle data for a trigger registrar (mode 0): keeps the latest value the host posted. */
public class ObserverListener implements DataObserver {
    public TriggerRegistrar arg1;
    public int arg0;
    /** The latest value observed (null before the first). */
    public volatile Object value;

    public ObserverListener(int arg0, TriggerRegistrar arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }

    @Override
    public void onChanged(Object value) {
        this.value = value;
    }
}
