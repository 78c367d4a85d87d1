package app.launcher;

/** BundleSettings. */
public class BundleSettings {
}
