/*
 * Wraps a value together with its owner. The owner reference is read from the ValueSource once, at
 * construction.
 */
package app.launcher;

public final class ValueHolder2 implements OwnedValue {
    public OwnerRef owner;
    public final Object value;

    public ValueHolder2(Object obj, ValueSource valueSource) {
        this.value = obj;
        // Copies the reference, so a later reassignment of valueSource.owner does not reach this
        // holder.
        this.owner = valueSource.owner;
    }

    @Override // app.launcher.OwnedValue
    public final OwnerRef getOwner() {
        return this.owner;
    }

    @Override // app.launcher.OwnedValue
    public final Object getValue() {
        return this.value;
    }
}
