package app.launcher;

/** PackType. */
public class PackType {
}
