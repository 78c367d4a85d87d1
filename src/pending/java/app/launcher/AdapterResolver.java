/*
 * Decides whether a type is assignable and resolves the ClassAdapter for a type.
 */
package app.launcher;

public interface AdapterResolver {
    boolean isAssignable(Class type);

    ClassAdapter resolveAdapter(Class type);
}
