package app.launcher;

/** Banner. */
public class Banner {
}
