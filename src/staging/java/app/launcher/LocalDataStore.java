package app.launcher;

/** LocalDataStore. */
public class LocalDataStore {
    // app/launcher/QueryTask.java:192  return dataStore.query((String) o);
    public Object query(String p0) {
        throw new UnsupportedOperationException("LocalDataStore: not written yet (A1)");
    }
}
