/*
 * Serializer for UnsignedLong that writes its raw long data as an inline value named kotlin.ULong
 * over a long serializer, and reads it back the same way. The long is passed through unchanged in
 * both directions, so a round trip keeps every bit.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ULongSerializer implements KSerializer {
    /**
     * Single shared instance; the descriptor is likewise shared by all uses.
     */
    public static final ULongSerializer INSTANCE = new ULongSerializer();
    public static final InlineDescriptor descriptor = ObjectUtils.inlineDescriptor("kotlin.ULong", LongValueSerializer.INSTANCE);

    @Override // kotlinx.serialization.DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        return new UnsignedLong(decoder.decodeInline(descriptor).decodeLong());
    }

    @Override // kotlinx.serialization.KSerializer, kotlinx.serialization.SerializationStrategy, kotlinx.serialization.DeserializationStrategy
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // kotlinx.serialization.SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        // The object must be an UnsignedLong, or the cast throws ClassCastException.
        long data = ((UnsignedLong) obj).data;
        encoder.encodeInline(descriptor).encodeLong(data);
    }
}
