package app.launcher;

/** TriggerEvent. */
public class TriggerEvent {
    // app/launcher/TriggerRegistrar.java:62  if (triggerEvent.kind == 0) {
    public int kind;
    // app/launcher/TriggerRegistrar.java:63  ((Handler) this.secondary).post(new PostNotificationTask(this, (ResultListener) this.primary, triggerEvent.payload, 0));
    public Object payload;
}
