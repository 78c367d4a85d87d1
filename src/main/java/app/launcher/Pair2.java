/*
 * Immutable pair of an ImageSource and a Clock2, stored without null checks.
 */
package app.launcher;

public final class Pair2 {
	public final ImageSource screen;
	public final Clock2 time;

	public Pair2(final ImageSource screen, final Clock2 time) {
		this.screen = screen;
		this.time = time;
	}
}
