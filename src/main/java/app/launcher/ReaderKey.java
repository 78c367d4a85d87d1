package app.launcher;

/** The key reader elements are asked for with. */
public interface ReaderKey {
}
