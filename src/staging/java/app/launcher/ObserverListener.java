package app.launcher;

/** ObserverListener. */
public class ObserverListener {
    public TriggerRegistrar arg1;
    public int arg0;
    // app/launcher/TriggerRegistrar.java:214  this.secondary = new ObserverListener(0, this);
    public ObserverListener(int arg0, TriggerRegistrar arg1) {
        this.arg0 = arg0;
        this.arg1 = arg1;
    }
}
