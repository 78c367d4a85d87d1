package app.launcher;

public interface Marker8 {
    // The remote configuration read by key (RemoteConfig is the implementation); null for a missing value.
    Long getLong(String key);

    /**
     * Same keyed lookup as getLong, returning the other boxed types.
     */
    Integer getInt(String key);

    Boolean getBoolean(String key);

    String getString(String key);
}
