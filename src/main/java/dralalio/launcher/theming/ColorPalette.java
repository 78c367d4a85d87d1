/*
 * Immutable value type for four color ints, with a kotlinx.serialization serializer.
 * Companion.serializer returns the single $serializer, which writes the four properties as int
 * elements 0 to 3 in declaration order and reads them back in any order while marking each one in
 * a bit mask. The five-argument constructor then rejects the decoded values unless all four bits
 * are set. equals and hashCode both use all four fields, and toString prints them under short
 * names.
 */
package dralalio.launcher.theming;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.CursorFactory;
import app.launcher.ExceptionHelper;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import common.SerializationHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ColorPalette {
    public static final Companion Companion = new Companion();

    public final int primary;

    public final int onPrimary;

    public final int primaryLargeSurface;

    public final int materialYouFallbackColorFamily;

    /**
     * The element names and indices fixed in the static block are what both deserialize and
     * serialize use.
     */
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final PluginGeneratedSerialDescriptor descriptor;

        static {
            // Each addElement call takes the next index, 0 to 3, and false marks the element as
            // not optional, so every element is required in the input.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.theming.ColorPalette", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("primary", false);
            pluginGeneratedSerialDescriptor.addElement("onPrimary", false);
            pluginGeneratedSerialDescriptor.addElement("primaryLargeSurface", false);
            pluginGeneratedSerialDescriptor.addElement("materialYouFallbackColorFamily", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One serializer per element in descriptor order, all IntSerializer because every
            // property is an int.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public final ColorPalette deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            // Each field stays 0 until it is read; an absent field is caught later by the mask
            // check, not by its value.
            int materialYouFallbackColorFamily = 0;
            boolean decoding = true;
            int seenFields = 0;
            int primaryLargeSurface = 0;
            int onPrimary = 0;
            int primary = 0;
            // Loops until decodeElementIndex returns -1; fields may arrive in any order, and a
            // repeated field overwrites the earlier value while setting its bit again.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    primary = compositeDecoder.decodeIntElement(serialDescriptor, 0);
                    // Each branch sets its own bit: primary 1, onPrimary 2, primaryLargeSurface 4,
                    // materialYouFallbackColorFamily 8.
                    seenFields |= 1;
                } else if (index == 1) {
                    onPrimary = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else if (index == 2) {
                    primaryLargeSurface = compositeDecoder.decodeIntElement(serialDescriptor, 2);
                    seenFields |= 4;
                } else {
                    // Any index outside 0 to 3 ends decoding with UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    materialYouFallbackColorFamily = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                    seenFields |= 8;
                }
            }
            // endStructure is called only after the loop finishes, so a thrown
            // UnknownFieldException skips it.
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes to the checking constructor, e.g. all four read gives 1|2|4|8 = 15,
            // and with onPrimary missing it is 13, which fails.
            return new ColorPalette(seenFields, primary, onPrimary, primaryLargeSurface, materialYouFallbackColorFamily);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes all four elements every time, in index order, so the output always has every
         * field the decoder requires.
         */
        public final void serialize(Encoder encoder, ColorPalette colorPalette) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            compositeEncoder.encodeIntElement(serialDescriptor, 0, colorPalette.primary);
            compositeEncoder.encodeIntElement(serialDescriptor, 1, colorPalette.onPrimary);
            compositeEncoder.encodeIntElement(serialDescriptor, 2, colorPalette.primaryLargeSurface);
            compositeEncoder.encodeIntElement(serialDescriptor, 3, colorPalette.materialYouFallbackColorFamily);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ColorPalette) value);
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return CursorFactory.EMPTY;
        }
    }

    public static final class Companion {

        public final KSerializer serializer() {
            // Returns the one shared instance rather than creating a serializer per call.
            return $serializer.INSTANCE;
        }
    }

    public ColorPalette(int primary, int onPrimary, int primaryLargeSurface, int materialYouFallbackColorFamily) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryLargeSurface = primaryLargeSurface;
        this.materialYouFallbackColorFamily = materialYouFallbackColorFamily;
    }

    public final String toString() {
        // Short names: p is primary, op is onPrimary, pls is primaryLargeSurface and myf is
        // materialYouFallbackColorFamily; ExceptionHelper.appendField adds the last value and
        // closing text and returns the string.
        StringBuilder sb = new StringBuilder("Cp(p=");
        sb.append(this.primary);
        sb.append(", op=");
        sb.append(this.onPrimary);
        sb.append(", pls=");
        sb.append(this.primaryLargeSurface);
        sb.append(", myf=");
        return ExceptionHelper.appendField(sb, this.materialYouFallbackColorFamily, ")");
    }

    // Used by the deserializer; seenFields has one bit per property that was read.
    public ColorPalette(int seenFields, int primary, int onPrimary, int primaryLargeSurface, int materialYouFallbackColorFamily) {
        // 15 is the four low bits 1|2|4|8; any clear bit means that property was missing from the
        // input.
        if (15 != (seenFields & 15)) {
            SerializationHelper.throwMissingField(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField ever returned, throw null would raise a NullPointerException,
            // so construction never goes on with a missing field.
            throw null;
        }
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryLargeSurface = primaryLargeSurface;
        this.materialYouFallbackColorFamily = materialYouFallbackColorFamily;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorPalette)) {
            return false;
        }
        ColorPalette colorPalette = (ColorPalette) obj;
        // Fields are compared in declaration order and the method returns false at the first
        // difference; since the class is final, instanceof cannot match a subclass.
        if (this.primary != colorPalette.primary) {
            return false;
        }
        if (this.onPrimary != colorPalette.onPrimary) {
            return false;
        }
        if (this.primaryLargeSurface != colorPalette.primaryLargeSurface) {
            return false;
        }
        return this.materialYouFallbackColorFamily == colorPalette.materialYouFallbackColorFamily;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, matching equals, e.g. (1, 2,
        // 3, 4) gives ((1*31+2)*31+3)*31+4 = 31810; large ARGB values wrap around on overflow.
        return (((((this.primary * 31) + this.onPrimary) * 31) + this.primaryLargeSurface) * 31) + this.materialYouFallbackColorFamily;
    }
}
