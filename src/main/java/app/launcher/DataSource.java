package app.launcher;

/** DataSource. */
public class DataSource {
}
