package app.launcher;

/** A change of the font preference: a font option was picked, or a font file was imported. */
public interface PrefChange {
}
