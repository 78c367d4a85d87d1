/*
 * Serializes short arrays held in ShortArrayHolder through the array serializer base, encoding
 * each element inline against the shared descriptor. Decoding goes through a
 * ShortArrayAccumulator. toBuilder seeds it with an existing array, and readElement appends one
 * decoded value at a time.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class ShortArrayCodec extends ArraySerializerBase {
    public static final ShortArrayCodec INSTANCE = new ShortArrayCodec(ShortElementSerializer.INSTANCE);

    public ShortArrayCodec(KSerializer kSerializer) {
        super(kSerializer);
    }

    @Override
    public final Object empty() {
        return new ShortArrayHolder(new short[0]);
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] data = ((ShortArrayHolder) obj).data;
        ShortArrayAccumulator builder = new ShortArrayAccumulator();
        builder.data = data;
        // The builder starts full at the holder's length, so later reads append after the existing
        // values.
        builder.position = data.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void writeContent(ElementEncoder encoder, Object obj, int i) {
        short[] data = ((ShortArrayHolder) obj).data;
        // Only the first i elements are written, i being the count the caller passes.
        for (int i2 = 0; i2 < i; i2++) {
            encoder.encodeInlineElement(descriptor, i2).encodeShort(data[i2]);
        }
    }

    @Override
    public final int size(Object obj) {
        return ((ShortArrayHolder) obj).data.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int i, Object obj, boolean z) {
        ShortArrayAccumulator builder = (ShortArrayAccumulator) obj;
        short s = decoder.decodeInlineElement(descriptor, i).decodeShort();
        // Capacity is secured before the write so that position indexes inside data. The element
        // index i is used only for decoding, and values land in arrival order.
        BuilderUtils.ensureCapacity(builder);
        short[] sArr = builder.data;
        int i2 = builder.position;
        builder.position = i2 + 1;
        sArr[i2] = s;
    }
}
