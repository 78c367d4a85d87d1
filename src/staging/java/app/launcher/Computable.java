package app.launcher;

/** Something that computes a value when asked (the initializer of a LazyIntent). */
public interface Computable {
    // implemented by: ScopedTask.java
    Object compute();
}
