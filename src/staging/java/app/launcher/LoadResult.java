package app.launcher;

/** LoadResult. */
public class LoadResult {
}
