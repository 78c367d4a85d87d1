package app.launcher;

public class FileSource {
}
