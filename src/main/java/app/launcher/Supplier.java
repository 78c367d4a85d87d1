package app.launcher;

/** Supplies a value each time it is asked (a factory of views, items). */
public interface Supplier {
    Object get();
}
