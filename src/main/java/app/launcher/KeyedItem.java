/*
 * Gives list items an identity based on the int key alone: equality, hashing, ordering and
 * same-item checks compare keys, while the selected flag plays no part.
 */
package app.launcher;

public abstract class KeyedItem implements PromotionState {
	public final int key;
	public boolean selected;

	public KeyedItem(int key) {
		this.key = key;
	}

	@Override
	public boolean isSameContent(
			Object other) {
		KeyedItem o = (KeyedItem) other;
		return canCompare(o);
	}

	@Override
	public final boolean isSameItem(
			Object other) {
		KeyedItem o = (KeyedItem) other;
		return key == o.key;
	}

	@Override
	public final int compareTo(
			Object other) {
		KeyedItem o = (KeyedItem) other;
		// Orders by ascending key; for example, key 3 against key 5 gives -2.
		return key - o.key;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other)
			return true;
		if (!(other instanceof KeyedItem))
			return false;
		KeyedItem otherKey = (KeyedItem) other;
		return this.key == otherKey.key;
	}

	@Override
	public int hashCode() {
		return key;
	}

	public boolean canCompare(KeyedItem otherKey) {
		return true;
	}
}
