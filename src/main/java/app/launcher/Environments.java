package app.launcher;

public class Environments {
    public static Object DEFAULT;
}
