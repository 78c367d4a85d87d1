package app.launcher;

/** The companion object of a class that keeps its constants in it. */
public final class CompanionObject {
}
