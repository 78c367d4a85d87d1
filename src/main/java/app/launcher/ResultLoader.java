package app.launcher;

/** Loads a result (with a permit of its pool). */
public interface ResultLoader {
}
