package app.launcher;

/** Normalizes texts for matching. */
public interface Normalizer {
}
