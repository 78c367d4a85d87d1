package app.launcher;

/** FontManagerCompanion. */
public class FontManagerCompanion {
}
