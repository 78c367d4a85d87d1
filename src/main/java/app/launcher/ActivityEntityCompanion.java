package app.launcher;

/** ActivityEntity's companion object. */
public final class ActivityEntityCompanion {
}
