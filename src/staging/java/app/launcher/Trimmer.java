package app.launcher;

/** Trimmer. */
public class Trimmer {
    // app/launcher/ScopedTask.java:216  TrimPolicy trimPolicy = Trimmer.instance;
    public static TrimPolicy instance;
}
