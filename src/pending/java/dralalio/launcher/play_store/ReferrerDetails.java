package dralalio.launcher.play_store;

import app.launcher.CursorFactory;
import app.launcher.LongSerializers;
import app.launcher.MapSerializer;
import app.launcher.MissingFieldHelper;
import app.launcher.ObjectUtils;
import app.launcher.PluginSerializer;
import app.launcher.StringSerializers;
import app.launcher.StructureDecoder;
import app.launcher.StructureEncoder;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReferrerDetails {

    public final long installBeginTimestampSeconds;
    public final Map parameters;
    public static final KSerializer[] serializers = {null, new MapSerializer(StringSerializers.STRING, StringSerializers.STRING)};

    @Override
    public final String toString() {
        return "RD(ts=" + installBeginTimestampSeconds + ", pa=" + parameters + ")";
    }

    public ReferrerDetails(long installBeginTimestampSeconds, LinkedHashMap parameters) {
        super();

        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }
    public static final class $serializer implements PluginSerializer {
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{LongSerializers.LONG, serializers[1]};
        }
        @Override
        public final ReferrerDetails deserialize(Decoder decoder) {
            final SerialDescriptor descriptor = getDescriptor();
            final StructureDecoder structure = decoder.w4JYV3pE4mgoeLMWbwmO5Nb(descriptor);
            final KSerializer[] serializers = ReferrerDetails.serializers;
            structure.decodeSequentially();
            Object parameters = null;
            int seenMask = 0;
            long timestamp = 0;
            boolean reading = true;
            while (reading) {
                int index = structure.decodeElementIndex(descriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    timestamp = structure.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    parameters = structure.decodeSerializableElement(descriptor, 1, serializers[1], (Map) parameters);
                    seenMask |= 2;
                }
            }
            structure.endStructure(descriptor);
            return new ReferrerDetails(seenMask, timestamp, (Map) parameters);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReferrerDetails details) {
            final SerialDescriptor descriptor = getDescriptor();
            final StructureEncoder structure = encoder.w4JYV3pE4mgoeLMWbwmO5Nb(descriptor);
            structure.encodeLongElement(descriptor, 0, details.installBeginTimestampSeconds);
            structure.encodeSerializableElement(descriptor, 1, ReferrerDetails.serializers[1], details.parameters);
            structure.endStructure();
        }

        @Override
        public final void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReferrerDetails) obj);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return CursorFactory.EMPTY_SERIALIZERS;
        }

        private $serializer() {
        }

        private static final PluginGeneratedSerialDescriptor descriptor;
        static {
            PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("dralalio.launcher.play_store.ReferrerDetails", $serializer.INSTANCE, 2);
            descriptor2.addElement("installBeginTimestampSeconds", false);
            descriptor2.addElement("parameters", false);
            descriptor = descriptor2;
        }
    }

    @Override
    public final int hashCode() {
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
        return ObjectUtils.equal(parameters, referrerDetails.parameters);
    }

    public ReferrerDetails(int seen, long installBeginTimestampSeconds, Map parameters) {
        // Both fields are required
        if (3 != (seen & 3)) {
            MissingFieldHelper.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.installBeginTimestampSeconds = installBeginTimestampSeconds;
        this.parameters = parameters;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return ReferrerDetails.$serializer.INSTANCE;
        }
    }

    public static final Companion Companion = new Companion();
}
