package app.launcher;

/** OutlineConfig. */
public class OutlineConfig {
}
