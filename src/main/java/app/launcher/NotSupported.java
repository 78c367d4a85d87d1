/*
 * Defines a stateless ClientCallback marker with one shared INSTANCE, where equality depends on
 * type alone.
 */
package app.launcher;

public final class NotSupported extends ClientCallback {
    public static final NotSupported INSTANCE = new NotSupported(0);

    @Override
    public final boolean equals(Object obj) {
        // Any NotSupported equals any other, whatever value its constructor got, so hashCode
        // returns one constant to stay consistent.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotSupported)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 841803939;
    }

    @Override
    public final String toString() {
        return "NotSupported";
    }

    public NotSupported(int value) {
        super(value);
    }
}
