package app.launcher;

/** Navigator. */
public class Navigator {
}
