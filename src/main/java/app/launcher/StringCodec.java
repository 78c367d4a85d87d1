package app.launcher;

/** Normalizes labels (the section lookup of the app list is one). */
public interface StringCodec {
}
