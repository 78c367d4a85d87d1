package app.launcher;

/** Wraps a finished value (of a task that returns nothing) into a consent result. */
public interface Wrapper {
    ConsentResult wrapVoid(Object value);
}
