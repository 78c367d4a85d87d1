package app.launcher;

/** A test of a value's type (a definition parameter of the asked class). */
public interface TypeFilter {
    boolean matches(Object value);
}
