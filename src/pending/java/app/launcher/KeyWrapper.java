/*
 * Wraps a KeyValue so that equality and hashing follow the wrapped value, which makes two wrappers
 * of equal values interchangeable as map or set keys.
 */
package app.launcher;

public final class KeyWrapper {

    public final KeyValue value;

    static {
        // Class initialization runs these setup calls once, before the first wrapper is built.
        ListHolder listHolder = new ListHolder(0);
        listHolder.init();
        IntRegistry.register(0);
    }

    public KeyWrapper(KeyValue value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyWrapper)) return false;

        KeyWrapper that = (KeyWrapper) other;
        return this.value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
