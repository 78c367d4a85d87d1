package app.launcher;

/** When a section of an editor shows its header's sort action. */
public enum VisibilityPolicy {
    NEVER,
    ONLY_FOR_PRO_USERS,
    ALWAYS
}
