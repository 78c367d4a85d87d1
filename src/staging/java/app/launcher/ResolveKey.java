package app.launcher;

/** ResolveKey. */
public class ResolveKey {
    // app/launcher/TriggerRegistrar.java:133  int minVersion = resolveKey.getMinVersion();
    public int getMinVersion() {
        throw new UnsupportedOperationException("ResolveKey: not written yet (A1)");
    }
}
