/*
 * Immutable pair of package name and label, with a kotlinx.serialization serializer. Decoding
 * collects each element by index and records which ones arrived in a bit mask. It hands both
 * values to the mask-checking constructor, which fails unless both were seen. Encoding writes the
 * values at the same indices 0 and 1 that the descriptor declares. Equality and hashing cover both
 * strings.
 */
package dralalio.launcher.icon.anycon_voting;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.CursorFactory;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;
import app.launcher.StringUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AppVoteRecord {
    public static final Companion Companion = new Companion();
    public final String packageName;
    public final String label;

    /**
     * Called by deserialize; bit 0 marks packageName as decoded and bit 1 marks label.
     */
    public AppVoteRecord(int seenMask, String packageName, String label) {
        // Both fields are required; fail when either was absent in the input.
        if (3 != (seenMask & 3)) {
            // For example, a mask of 1 (only packageName read) gives 1 & 3 = 1, so this throws a
            // missing-field error built from the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.packageName = packageName;
        this.label = label;
    }

    /**
     * Direct constructor for building records without decoding; it applies no mask check.
     */
    public AppVoteRecord(String packageName, String label) {
        super();
        this.packageName = packageName;
        this.label = label;
    }


    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AppVoteRecord)) {
            return false;
        } else {
            AppVoteRecord record = (AppVoteRecord) other;
            if (!StringUtils.areEqual(this.packageName, record.packageName)) {
                return false;
            } else {
                return StringUtils.areEqual(this.label, record.label);
            }
        }
    }


    @Override
    public final int hashCode() {
        // Combines the two hashes as packageName * 31 + label, which stays consistent with equals
        // because equals compares the same two fields.
        return this.packageName.hashCode() * 31 + this.label.hashCode();
    }


    @Override
    public final String toString() {
        return "AppVoteRecord(packageName=" + this.packageName + ", label=" + this.label + ")";
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            INSTANCE = new $serializer();

            // Serial name plus two elements; the false flag marks each element as not optional,
            // which is why the constructor demands both mask bits.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.icon.anycon_voting.AppVoteRecord", INSTANCE, 2);
            serialDescriptor.addElement("packageName", false);
            serialDescriptor.addElement("label", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            // One string serializer per element, in descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CursorFactory.EMPTY_SERIALIZERS;
        }

        @Override
        public AppVoteRecord deserialize(Decoder decoder) {
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            boolean isReading = true;
            String str1 = null;
            String str2 = null;
            int count = 0;

            // Reads elements in whatever order the input gives until the decoder returns -1
            // (DECODE_DONE); a repeated element overwrites the earlier value and leaves its bit
            // set.
            while (isReading) {
                int idx = compositeDecoder.decodeElementIndex(descriptor2);
                switch (idx) {
                    case -1 ->{
                        isReading = false;
                    }
                    case 0 ->{
                        str1 = compositeDecoder.decodeStringElement(descriptor2, 0);
                        count |= 1;
                    }
                    case 1 ->{
                        str2 = compositeDecoder.decodeStringElement(descriptor2, 1);
                        count |= 2;
                    }
                    default ->{
                        // Any index beyond the two declared elements is rejected rather than
                        // skipped.
                        throw new UnknownFieldException(idx);
                    }

                }
            }

            compositeDecoder.endStructure(descriptor2);
            // A null string reaches the constructor only when its bit is missing, and in that case
            // the constructor throws.
            return new AppVoteRecord(count, str1, str2);
        }

        public void serialize(Encoder encoder, AppVoteRecord value) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // These indices must match the descriptor's addElement order so that deserialize maps
            // them back to the right field.
            compositeEncoder.encodeStringElement(descriptor, 0, value.packageName);
            compositeEncoder.encodeStringElement(descriptor, 1, value.label);
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value of any other type fails the cast.
            serialize(encoder, (AppVoteRecord) value);
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }

    }
}
