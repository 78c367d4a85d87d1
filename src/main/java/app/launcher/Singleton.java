/*
 * Holds one shared instance that is created eagerly when the class loads.
 */
package app.launcher;

public final class Singleton {

    public static final Singleton INSTANCE = new Singleton();
}
