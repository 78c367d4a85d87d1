/*
 * BaseEntry that also carries a width, a height and an expiresIn value, all fixed at construction
 * after the base item id and type.
 */
package app.launcher;

public final class SizedEntry extends BaseEntry {
	public final int width;

	public final int height;

	public final long expiresIn;

	public SizedEntry(final int itemId, final String type, final int width, final int height, final long expiresIn) {
		super(itemId, type);
		this.width = width;
		this.height = height;
		this.expiresIn = expiresIn;
	}
}
