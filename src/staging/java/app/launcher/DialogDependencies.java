package app.launcher;

/** DialogDependencies. */
public class DialogDependencies {
}
