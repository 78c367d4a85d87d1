package app.launcher;

public class Flags {
    public boolean flagged;
    public static boolean value;
}
