package app.launcher;

public class EnableSettingContentBinder {
    public static Object id;
}
