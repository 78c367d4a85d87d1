package app.launcher;

/** RegularException. */
public class RegularException {
}
