package app.launcher;

/** What happens when the changelog dialog's button is pressed (called with the view). */
public interface ChangelogAction extends UnaryFunction {
}
