package app.launcher;

/** AppRepository. */
public class AppRepository {
}
