/*
 * Fills in the boolean-array hooks of PrimitiveArraySerializer, using BoolSerializer for the
 * elements. For encoding, the base class gets the array length from getArrayLength, and writeArray
 * emits that many elements one at a time. For decoding, empty gives a zero-length array,
 * arrayToBuilder wraps an existing array in a BooleanArrayBuffer, and each readElement call
 * appends one decoded boolean to that buffer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class BooleanArraySerializer extends PrimitiveArraySerializer {
    public static final BooleanArraySerializer INSTANCE = new BooleanArraySerializer(BoolSerializer.INSTANCE);

    @Override // app.launcher.PrimitiveArraySerializer
    public final Object empty() {
        return new boolean[0];
    }

    @Override // app.launcher.PrimitiveArraySerializer
    public final Object arrayToBuilder(Object obj) {
        boolean[] array = (boolean[]) obj;
        BooleanArrayBuffer booleanArrayBuffer = new BooleanArrayBuffer();
        // The buffer takes the array itself as storage, without copying; count starts at its
        // length, so decoded values are appended after the existing ones.
        booleanArrayBuffer.values = array;
        booleanArrayBuffer.count = array.length;
        booleanArrayBuffer.ensureCapacity(10);
        return booleanArrayBuffer;
    }

    @Override // app.launcher.PrimitiveArraySerializer
    public final void writeArray(ElementEncoder encoder, Object obj, int i) {
        boolean[] array = (boolean[]) obj;
        // Writes only the first i elements, e.g. i = 3 encodes indices 0, 1 and 2 with their
        // positions.
        for (int i2 = 0; i2 < i; i2++) {
            boolean z = array[i2];
            encoder.encodeBooleanElement(descriptor, i2, z);
        }
    }

    @Override // app.launcher.PrimitiveArraySerializer
    public final int getArrayLength(Object obj) {
        return ((boolean[]) obj).length;
    }

    @Override // app.launcher.PrimitiveArraySerializer
    public final void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        BooleanArrayBuffer booleanArrayBuffer = (BooleanArrayBuffer) obj;
        boolean element = decoder.decodeBooleanElement(descriptor, i);
        // The value is stored at the old count and count then advances, e.g. count 2 stores at
        // values[2] and leaves 3; growIfNeeded runs before that store.
        ArrayBuffers.growIfNeeded(booleanArrayBuffer);
        boolean[] zArr = booleanArrayBuffer.values;
        int i2 = booleanArrayBuffer.count;
        booleanArrayBuffer.count = i2 + 1;
        zArr[i2] = element;
    }

    public BooleanArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
