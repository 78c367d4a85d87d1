/*
 * Holds a one-element array with a ClassAdapter built for AdapterRegistry itself, filled once
 * during class initialization.
 */
package app.launcher;

public final class AdapterRegistry {
    public static final Adapter[] adapters;

    static {
        Adapter[] adapterArr = new Adapter[1];
        ClassAdapter classAdapter = new ClassAdapter(AdapterRegistry.class);
        // Reading ClassKey.INSTANCE forces ClassKey to be initialized before the array is
        // published.
        ClassKey.INSTANCE.getClass();
        adapterArr[0] = classAdapter;
        adapters = adapterArr;
    }
}
