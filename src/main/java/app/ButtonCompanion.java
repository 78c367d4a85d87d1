package app;

/** The companion object of ButtonDefaultBackground (it has no members of its own). */
public final class ButtonCompanion {
}
