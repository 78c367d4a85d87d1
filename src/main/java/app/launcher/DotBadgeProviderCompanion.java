package app.launcher;

/** DotBadgeProviderCompanion. */
public class DotBadgeProviderCompanion {
}
