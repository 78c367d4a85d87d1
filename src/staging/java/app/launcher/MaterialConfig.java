package app.launcher;

/** MaterialConfig. */
public class MaterialConfig {
}
