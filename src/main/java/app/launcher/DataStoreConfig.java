package app.launcher;

/** A preferences DataStore: its name (the file is datastore/NAME.preferences_pb in the app's files). */
public class DataStoreConfig {
    public final String name;

    public DataStoreConfig(String name) {
        this.name = name;
    }
}
