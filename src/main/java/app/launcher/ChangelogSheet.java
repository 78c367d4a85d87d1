package app.launcher;

public class ChangelogSheet {
    public ChangelogSheet analytics;
}
