/*
 * Probes once, when the class loads, for libcore.io.Memory and for Robolectric by reflection. It
 * reports a native runtime only when the first class exists and the second does not.
 */
package app.launcher;

public abstract class RuntimeEnvironment {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class forName;
        Class forName2;
        // Any Throwable here, linkage errors included, just records the class as absent.
        try {
            forName2 = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
            forName2 = null;
        }
        memoryClass = forName2;
        try {
            forName = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
            forName = null;
        }
        robolectricPresent = forName != null;
    }

    public static boolean isNativeRuntime() {
        return (memoryClass == null || robolectricPresent) ? false : true;
    }
}
