/*
 * Holds an ImageRequest and a Supplier together in final fields, with no other behaviour.
 */
package app.launcher;

public final class ValuePair {
    public final ImageRequest first;
    public final Supplier second;

    public ValuePair(ImageRequest first, Supplier second) {
        this.first = first;
        this.second = second;
    }
}
