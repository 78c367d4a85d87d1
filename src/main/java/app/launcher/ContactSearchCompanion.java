package app.launcher;

/** The companion object of ContactSearchProvider (Kotlin's static holder; it has no members of its own). */
public final class ContactSearchCompanion {
}
