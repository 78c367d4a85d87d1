package app.launcher;

/** Remote switches by name (the shown/answered flags are AppLauncher's: FlagSet). */
public class FlagStore {
    public final RemoteConfig remoteConfig;

    public FlagStore(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /** A remote switch by name (null when not set). */
    public Object get(String key) {
        return remoteConfig.getValue(key);
    }
}
