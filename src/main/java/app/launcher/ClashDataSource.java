package app.launcher;

/** ClashDataSource. */
public class ClashDataSource {
}
