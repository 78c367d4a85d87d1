package app.launcher;

/** QueryHolder. */
public class QueryHolder {
}
