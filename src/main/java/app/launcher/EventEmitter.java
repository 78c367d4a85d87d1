package app.launcher;

/** EventEmitter. */
public class EventEmitter {
    // app/launcher/DialogActionLambda.java:392  ((EventPump) eventEmitter.platform).close(e);
    public EventPump platform;
}
