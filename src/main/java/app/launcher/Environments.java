package app.launcher;

public class Environments {
    /** The request options a loader starts with when none are given. */
    public static final Environment DEFAULT = new Environment();
}
