/*
 * Publishes DefaultValues.DEFAULT as a constant that implementers of the interface inherit.
 */
package app.launcher;

public interface Constants {
    DefaultValues DEFAULT = DefaultValues.DEFAULT;
}
