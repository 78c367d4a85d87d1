package app.launcher;

/** The companion object of MediaControlItem (Kotlin's static holder; it has no members of its own). */
public final class MediaControlCompanion {
}
