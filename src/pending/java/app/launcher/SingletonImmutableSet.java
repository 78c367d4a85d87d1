/*
 * Immutable set holding exactly one non-null element. Membership, hashing, iteration, list view,
 * string form and array copy all work directly from that single element.
 */
package app.launcher;

public final class SingletonImmutableSet extends ImmutableSet {
  public final transient Object element;

  public SingletonImmutableSet(Object object) {
    super();
    // rejects null
    object.getClass();
    this.element = object;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final boolean contains(Object object) {
    return this.element.equals(object);
  }

  @Override
  public final int hashCode() {
    // A one-element set's hash is its element's hash, as the Set hash contract sums element
    // hashes.
    return this.element.hashCode();
  }

  @Override
  public final UnmodifiableIterator iterator() {
    return new SingletonIterator(this.element);
  }

  @Override
  public final ImmutableList asList() {
    return ImmutableList.of(this.element);
  }

  @Override
  public final int size() {
    return 1;
  }

  @Override
  public final String toString() {
    String obj = this.element.toString();
    return "[" + obj + "]";
  }

  @Override
  public final int copyIntoArray(int i, Object[] objArr) {
    // Writes at the given offset and returns the next free index, e.g. offset 3 fills slot 3 and
    // returns 4.
    objArr[i] = this.element;
    return i + 1;
  }
}
