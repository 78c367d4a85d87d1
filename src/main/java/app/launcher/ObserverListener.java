package app.launcher;

/** Observes a host's lifecycle data for a trigger registrar (kind 0): keeps the latest value the host posted. */
public class ObserverListener implements DataObserver {
    public TriggerRegistrar registrar;
    public int kind;
    /** The latest value observed (null before the first). */
    public volatile Object value;

    public ObserverListener(int kind, TriggerRegistrar registrar) {
        this.kind = kind;
        this.registrar = registrar;
    }

    @Override
    public void onChanged(Object value) {
        this.value = value;
    }
}
