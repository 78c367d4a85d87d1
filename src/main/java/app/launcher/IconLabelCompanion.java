package app.launcher;

/** IconLabel's companion object. */
public final class IconLabelCompanion {
}
