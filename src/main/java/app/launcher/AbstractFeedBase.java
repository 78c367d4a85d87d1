/*
 * Empty abstract subclass of ComponentBase that adds no members of its own.
 */
package app.launcher;

public abstract class AbstractFeedBase extends ComponentBase {
}
