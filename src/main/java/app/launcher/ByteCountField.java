/*
 * Adds a public, mutable byteCount to a SizedValue built from field.
 */
package app.launcher;

public final class ByteCountField extends SizedValue {
    public long byteCount;

    public ByteCountField(int field) {
        super(field);
    }
}
