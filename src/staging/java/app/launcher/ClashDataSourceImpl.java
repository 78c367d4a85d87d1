package app.launcher;

/** ClashDataSourceImpl. */
public class ClashDataSourceImpl {
}
