package app.launcher;

/** SensorChecker. */
public class SensorChecker {
    // app/launcher/ScopedTask.java:244  Object typedService = ColorFilter2.getService(((SensorChecker) this.payload).context, SensorManager.class);
    public SensorChecker context;
}
