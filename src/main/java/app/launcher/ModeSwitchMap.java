/*
 * Builds a lookup array sized to LazyMode's constant count, setting slot 1 to 1 and slot 2 to 2;
 * other slots stay 0.
 */
package app.launcher;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$launcher$LauncherMode;

    static {
        int[] mapping = new int[LazyMode.values().length];
        // If LazyMode.NONE is missing at runtime, the NoSuchFieldError is caught and that slot
        // stays 0 instead of failing class setup.
        try {
            LazyMode mode = LazyMode.NONE;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LazyMode mode = LazyMode.NONE;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$LauncherMode = mapping;
    }
}
