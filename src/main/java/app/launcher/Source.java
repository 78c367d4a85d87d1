package app.launcher;

/** Source. */
public class Source {
}
