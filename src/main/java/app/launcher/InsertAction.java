package app.launcher;

/** InsertAction. */
public class InsertAction {
}
