/*
 * Holds two rectangles as an immutable value pair with equality, hashing and a text form.
 */
package app.launcher;

import android.graphics.Rect;

public final class RectPair {
    public final Object first;
    public final Object second;

    public RectPair(Rect obj, Rect obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RectPair)) {
            return false;
        }
        RectPair rectPair = (RectPair) obj;
        // Order matters: a pair equals another only when first matches first and second matches
        // second.
        return ObjectUtils.equal(rectPair.first, this.first) && ObjectUtils.equal(rectPair.second, this.second);
    }

    @Override
    public final int hashCode() {
        int i;
        Object obj = this.first;
        int i2 = 0;
        if (obj == null) {
            i = 0;
        } else {
            i = obj.hashCode();
        }
        Object obj2 = this.second;
        if (obj2 != null) {
            i2 = obj2.hashCode();
        }
        // A null slot hashes as 0. XOR lets swapped pairs share a hash, and two equal rectangles
        // give 0.
        return i ^ i2;
    }

    @Override
    public final String toString() {
        // Prints as Pair{first second}, with null slots shown as null.
        StringBuilder sb = new StringBuilder("Pair{");
        sb.append(this.first);
        sb.append(" ");
        sb.append(this.second);
        sb.append("}");
        return sb.toString();
    }
}
