/*
 * Wraps a Class and takes equality and hashing from it, comparing wrapped classes with
 * ObjectUtils.areEqual. toString appends a note that Kotlin reflection is not available.
 */
package app.launcher;

public final class ClassReference implements ClassContainer {
	public final Class type;

	public ClassReference(Class type) {
		this.type = type;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof ClassReference))
			return false;
		Class otherType =
				((ClassReference) other).type;
		return ObjectUtils.areEqual(type,
				otherType);
	}

	@Override
	public int hashCode() {
		return type.hashCode();
	}

	@Override
	public String toString() {
		return type.toString() + " (Kotlin reflection is not available)";
	}

	@Override
	public Class getType() {
		return type;
	}
}
