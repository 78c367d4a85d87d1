package app.launcher;

/** SetupIssue. */
public class SetupIssue {
}
