/*
 * Holds one eagerly created instance of a class with no other members.
 */
package app.launcher;

public final class SharedInstance {
    public static final SharedInstance INSTANCE;

    static {
        INSTANCE = new SharedInstance();
    }
}
