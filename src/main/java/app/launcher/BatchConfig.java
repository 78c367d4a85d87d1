package app.launcher;

/** BatchConfig. */
public class BatchConfig {
}
