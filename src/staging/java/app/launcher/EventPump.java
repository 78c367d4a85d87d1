package app.launcher;

/** EventPump. */
public class EventPump {
    // app/launcher/DialogActionLambda.java:392  ((EventPump) eventEmitter.platform).close(e);
    public EventPump close(Throwable p0) {
        throw new UnsupportedOperationException("EventPump: not written yet (A1)");
    }
    // app/launcher/DialogActionLambda.java:396  Object element = ((EventPump) eventEmitter.platform).poll();
    public EventPump poll() {
        throw new UnsupportedOperationException("EventPump: not written yet (A1)");
    }
}
