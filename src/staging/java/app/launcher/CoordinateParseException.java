package app.launcher;

/** CoordinateParseException. */
public class CoordinateParseException {
}
