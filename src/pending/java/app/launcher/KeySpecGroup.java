/*
 * Holds five mutable spec fields and two shared constants created by LocationListener.of from
 * short string keys.
 */
package app.launcher;

public final class KeySpecGroup {
    public static final LocationListener serializedKey = LocationListener.of("ef");
    public static final LocationListener nameValueKey = LocationListener.of("nm", "v");

    public KeySpec cacheable;
    public KeySpec executor;
    public KeySpec experimental;
    public KeySpec visible;
    public SettingsSpec settings;
}
