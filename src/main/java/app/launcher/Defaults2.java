/*
 * Exposes one shared AppUtils instance built from an anonymous subclass without overrides.
 */
package app.launcher;

public interface Defaults2 {

    public static final AppUtils DEFAULT = new AppUtils() {};
}
