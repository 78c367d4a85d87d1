package app.launcher;

/** Thrown when a typed location is neither coordinates nor a place that can be found. */
public class CoordinateParseException extends Exception {
    public CoordinateParseException() {
        super("no location found for the text");
    }
}
