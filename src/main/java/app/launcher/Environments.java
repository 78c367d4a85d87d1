package app.launcher;

/** Environments. */
public class Environments {
    // app/launcher/AppUtils.java:377  taskInput.mode = Environments.DEFAULT;
    public static Object DEFAULT;
}
