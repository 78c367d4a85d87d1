/*
 * Holds install-referrer data and its kotlinx.serialization serializer. The data is an install
 * begin time in seconds plus a string-to-string parameter map. The nested $serializer describes
 * two required elements. deserialize accepts them in any order, records each one in a bit mask,
 * and passes the mask to a constructor that throws unless both are present. serialize writes both
 * elements in descriptor order, and both directions take the map serializer from the shared
 * serializers array.
 */
package dralalio.launcher.play_store;

import app.launcher.CursorFactory;
import app.launcher.ObjectUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReferrerDetails {

    public final long installBeginTimestampSeconds;
    public final Map<String, String> parameters;
    /**
     * Indexed by element position, and slot 0 is null because the long element goes through
     * LongSerializer and decodeLongElement instead.
     */
    public static final KSerializer[] serializers = {null, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};

    @Override
    public final String toString() {
        return "RD(ts=" + installBeginTimestampSeconds + ", pa=" + parameters + ")";
    }

    public ReferrerDetails(long installBeginTimestampSeconds, LinkedHashMap parameters) {
        super();

        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializer.INSTANCE, serializers[1]};
        }
        @Override
        public final ReferrerDetails deserialize(Decoder decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder structure = decoder.beginStructure(descriptor);
            final KSerializer[] serializers = ReferrerDetails.serializers;
            structure.decodeSequentially();
            Object parameters = null;
            int seenMask = 0;
            long timestamp = 0;
            boolean reading = true;
            while (reading) {
                // -1 is the decoder's end-of-structure marker and stops the loop.
                int index = structure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    timestamp = structure.decodeLongElement(descriptor, 0);
                    // Bit 1 marks the timestamp and bit 2 the parameters, so input carrying only
                    // the timestamp leaves seenMask at 1.
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0, 1 or -1 is an element the descriptor does not
                        // declare.
                        throw new UnknownFieldException(index);
                    }
                    // A repeated parameters element receives the map decoded so far as its
                    // previous value.
                    parameters = structure.decodeSerializableElement(descriptor, 1, serializers[1], (Map) parameters);
                    seenMask |= 2;
                }
            }
            // Closes the structure before the object is built, so decoder errors surface ahead of
            // the field check.
            structure.endStructure(descriptor);
            // Goes through the mask-checking constructor, so a missing element is reported here
            // and not as a half-filled object.
            return new ReferrerDetails(seenMask, timestamp, (Map) parameters);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReferrerDetails details) {
            final SerialDescriptor descriptor = getDescriptor();
            final CompositeEncoder structure = encoder.beginStructure(descriptor);
            structure.encodeLongElement(descriptor, 0, details.installBeginTimestampSeconds);
            // Uses the same map serializer as deserialize, which keeps encoding and decoding
            // symmetric.
            structure.encodeSerializableElement(descriptor, 1, ReferrerDetails.serializers[1], details.parameters);
            structure.endStructure(descriptor);
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method, and any argument that is not a
            // ReferrerDetails throws ClassCastException.
            serialize(encoder, (ReferrerDetails) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            // The class has no type parameters, so there are no parameter serializers to supply.
            return CursorFactory.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;
        static {
            // Declares two elements, and addElement with false marks both as non-optional,
            // matching the required mask of 3 checked in the constructor.
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("dralalio.launcher.play_store.ReferrerDetails", $serializer.INSTANCE, 2);
            descriptor2.addElement("installBeginTimestampSeconds", false);
            descriptor2.addElement("parameters", false);
            descriptor = descriptor2;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal objects get equal hashes.
        return parameters.hashCode()
                + Long.hashCode(installBeginTimestampSeconds) * 31;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferrerDetails)) {
            return false;
        }
        ReferrerDetails referrerDetails = (ReferrerDetails) obj;
        if (installBeginTimestampSeconds != referrerDetails.installBeginTimestampSeconds) {
            return false;
        }
        // Reached only when the timestamps match, leaving equality to the two maps.
        return ObjectUtils.equal(parameters, referrerDetails.parameters);
    }

    /**
     * Called by deserialize with seen as the mask of decoded elements. For example, seen = 2
     * (parameters only) gives 2 & 3 = 2, which is not 3, so the missing-field exception is thrown.
     */
    public ReferrerDetails(int seen, long installBeginTimestampSeconds, Map parameters) {
        // Both fields are required
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }

    public static final class Companion {
        /**
         * Returns the same singleton as the static serializer() method.
         */
        public final KSerializer serializer() {
            return ReferrerDetails.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();

    /**
     * Entry point for callers that want the typed serializer, and it returns the shared
     * $serializer instance.
     */
    public static KSerializer<ReferrerDetails> serializer() {
        return $serializer.INSTANCE;
    }
}
