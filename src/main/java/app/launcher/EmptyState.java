/*
 * Subclass of BaseState that adds no fields or behaviour.
 */
package app.launcher;

public final class EmptyState extends BaseState {
}
