/*
 * Mutable, serializable holder for one float that prints as that number.
 */
package app.launcher;

import java.io.Serializable;

public final class FloatValue implements Serializable {
    public float value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
