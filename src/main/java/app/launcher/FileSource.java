package app.launcher;

/** FileSource. */
public class FileSource {
}
