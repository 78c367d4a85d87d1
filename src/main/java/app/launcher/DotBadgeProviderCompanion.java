package app.launcher;

public class DotBadgeProviderCompanion {
}
