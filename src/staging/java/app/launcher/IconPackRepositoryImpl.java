package app.launcher;

/** IconPackRepositoryImpl. */
public class IconPackRepositoryImpl {
}
