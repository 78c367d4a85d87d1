package app;

/** The companion object of ImmersiveActivity (it has no members of its own). */
public final class ImmersiveCompanion {
}
