package app.launcher;

/** Computable. */
public interface Computable {
    // implemented by: ScopedTask.java
}
