package app.launcher;

public class ChangelogHandler {
}
