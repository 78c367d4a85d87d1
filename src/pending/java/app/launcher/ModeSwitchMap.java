package app.launcher;

public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$app$launcher$LauncherMode;

    static {
        int[] mapping = new int[LauncherMode.values().length];
        try {
            LauncherMode mode = LauncherMode.NONE;
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LauncherMode mode = LauncherMode.NONE;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$launcher$LauncherMode = mapping;
    }
}
