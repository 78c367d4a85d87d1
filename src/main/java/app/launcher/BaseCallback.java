/*
 * Makes BaseCallback a subtype of Callback that adds no members of its own.
 */
package app.launcher;

public interface BaseCallback
		extends Callback {
}
