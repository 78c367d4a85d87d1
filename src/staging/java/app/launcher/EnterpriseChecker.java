package app.launcher;

/** EnterpriseChecker. */
public class EnterpriseChecker {
}
