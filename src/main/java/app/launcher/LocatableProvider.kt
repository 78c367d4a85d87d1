package app.launcher

/** A provider that needs something from the user before it can show its content (a location, a permission). */
interface LocatableProvider {
    /** What the user has to provide. */
    enum class Requirement {
        ENTER_LOCATION,
        GRANT_CALENDAR_PERMISSION,
    }
}
