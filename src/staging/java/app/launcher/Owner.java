package app.launcher;

/** Owns a permission request and what to do when it is denied. */
public interface Owner {
}
