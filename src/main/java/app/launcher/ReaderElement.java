package app.launcher;

/** An element of a reader's context (answers for its key). */
public interface ReaderElement {
}
