package app.launcher;

/** TextureStyle's companion object. */
public final class TextureStyleCompanion {
}
