package app.launcher;

/** The app's name for androidx.startup's initializer: InitializationProvider runs each one named in the manifest. */
public interface Initializer<T> extends androidx.startup.Initializer<T> {
}
