package app.launcher;

/** Marks the sources and listeners of the app's items graph. */
public interface Marker3 {
}
