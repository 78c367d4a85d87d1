/*
 * Serialization codec for short arrays. Encoding writes each element under its index, and decoding
 * appends elements one at a time to a GrowableShortArray builder.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class ShortArraySerializer extends PrimitiveArrayCodec {
    /**
     * Shared instance built on the short element codec.
     */
    public static final ShortArraySerializer INSTANCE = new ShortArraySerializer(ShortCodec.INSTANCE);

    @Override
    public final Object emptyArray() {
        return new short[0];
    }

    @Override
    public final Object toBuilder(Object collection) {
        short[] array = (short[])collection;
        GrowableShortArray builder = new GrowableShortArray();
        // The builder reuses the given array as its buffer, counts all of its elements as used,
        // and is then asked for room for ten.
        builder.buffer = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeContent(StructureEncoder encoder, Object object, int size) {
        short[] array = (short[])object;
        // Only the first size elements are written, each under its own index.
        for (int i = 0; i < size; ++i) {
            short value = array[i];
            encoder.writeShortElement(this.descriptor, i, value);
        }
    }

    @Override
    public final int collectionSize(Object collectionSize) {
        short[] array = (short[])collectionSize;
        // The length of the whole array.
        return array.length;
    }

    @Override
    public final void readElement(StructureDecoder decoder, int index, Object builder, boolean checkIndex) {
        GrowableShortArray shortBuilder = (GrowableShortArray)builder;
        short element = decoder.readShortElement(this.descriptor, index);
        // Space is secured before the append, which stores the element at the old size and then
        // counts it; for example, size 3 puts the element at index 3 and makes size 4.
        GrowableArray.ensureSpace(shortBuilder);
        short[] buffer = shortBuilder.buffer;
        int size = shortBuilder.size;
        shortBuilder.size = size + 1;
        buffer[size] = element;
    }

    public ShortArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
