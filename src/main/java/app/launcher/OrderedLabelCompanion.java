package app.launcher;

/** OrderedLabel's companion object. */
public final class OrderedLabelCompanion {
}
