package app.launcher;

/** An API a feature needs from a service app, keyed by the lowest app version that has it. */
public class ResolveKey {
    public final String name;
    public final int minVersion;

    public ResolveKey(String name, int minVersion) {
        this.name = name;
        this.minVersion = minVersion;
    }

    public int getMinVersion() {
        return minVersion;
    }
}
