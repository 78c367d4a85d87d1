/*
 * Immutable record of a named, indexed shape with a closed flag that acts as a ResultFactory2:
 * create passes the targets, the context params and this object to a new ShapeContent and ignores
 * the options. toString shows only the name and the index.
 */
package app.launcher;

public final class ShapePath implements ResultFactory2 {
	public final String name;
	public final int index;
	public final ShapeValue shape;
	public final boolean closed;

	public ShapePath(String n, int i, ShapeValue frame, boolean outward) {
		name = n;
		index = i;
		shape = frame;
		closed = outward;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("ShapePath{name=");
		sb.append(name);
		sb.append(", index=");
		sb.append(index);
		sb.append('}');
		return sb.toString();
	}

	@Override
	public LayoutResult create(CommandTarget targets, Options options, Params context) {
		return new ShapeContent(targets, context, this);
	}

}
