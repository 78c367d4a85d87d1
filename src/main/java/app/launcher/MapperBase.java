package app.launcher;

/** The base of the mappers that read values with reader operations. */
public interface MapperBase {
}
