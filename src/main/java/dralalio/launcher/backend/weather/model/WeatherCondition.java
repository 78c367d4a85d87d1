/*
 * Holds one weather condition as an id, a description and an icon, and converts it to and from a
 * kotlinx.serialization format through the nested $serializer singleton that
 * Companion.serializer() returns. Serialization writes the three elements in descriptor order and
 * leaves out description when it equals the empty string, unless the format asks for defaults.
 * Deserialization records each element it reads as a bit in seenBits and passes that mask to the
 * four-argument constructor. That constructor rejects input that lacks id or icon and gives a
 * missing description the empty string. equals, hashCode and toString all read the same three
 * fields.
 */
package dralalio.launcher.backend.weather.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.CursorFactory;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.HashHelper;
import app.launcher.IntSerializers;
import app.launcher.MissingFieldChecks;
import app.launcher.ObjectUtils;
import kotlinx.serialization.internal.StringSerializer;
import app.launcher.ToStringHelper;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WeatherCondition {
    public static final Companion Companion = new Companion();

    /**
     * ID for weather condition
     */
    public final int id;

    /**
     * Weather condition description details (Default: empty string)
     */
    public final String description;

    /**
     * Weather condition icon
     */
    public final String icon;

    public static final class Companion {
        /**
         * Formats call this to get the one shared serializer instead of building a new one on each
         * call.
         */
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int hashCode() {
        // Folds id times 31 together with description through HashHelper.combine, then adds the
        // icon's hash. It uses the same three fields as equals, so equal objects get equal hashes.
        // icon.hashCode() is called directly, so a null icon throws NullPointerException here.
        int idHash = this.id * 31;
        int combined = HashHelper.combine(this.description, idHash, 31);
        return this.icon.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // Builds the text up to "icon=" and passes the icon and the closing ')' to
        // ToStringHelper.finish, which completes the string.
        return ToStringHelper.finish(new StringBuilder("WeatherCondition(id=").append(this.id)
                .append(", description=").append(this.description).append(", icon="),
                this.icon, ')');
    }

    public static final class $serializer implements GeneratedSerializer {

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element indexes 0, 1 and 2 declared here are the indexes that serialize and
            // deserialize use, and they match the seenBits bits 1, 2 and 4. Only description is
            // flagged optional, which matches its empty-string default.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherCondition", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("icon", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CursorFactory.EMPTY_SERIALIZERS;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (WeatherCondition) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, WeatherCondition value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // id and icon have no defaults, so they are always written in index order around the
            // description check.
            output.encodeIntElement(serialDesc, 0, value.id);
            // The description is skipped when it still holds its default
            if (output.shouldEncodeElementDefault(serialDesc, 1) || !ObjectUtils.areEqual(value.description, "")) {
                output.encodeStringElement(serialDesc, 1, value.description);
            }
            output.encodeStringElement(serialDesc, 2, value.icon);
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{IntSerializers.INT, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public WeatherCondition deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            boolean inputDone = false;
            int seenBits = 0;
            int id = 0;
            String description = null;
            String icon = null;
            while (!inputDone) {
                // The library returns -1 when the structure ends. Any index outside 0..2 throws
                // UnknownFieldException rather than being skipped.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        inputDone = true;
                        break;
                    case 0:
                        id = input.decodeIntElement(serialDesc, 0);
                        seenBits |= 1;
                        break;
                    case 1:
                        description = input.decodeStringElement(serialDesc, 1);
                        seenBits |= 2;
                        break;
                    case 2:
                        icon = input.decodeStringElement(serialDesc, 2);
                        seenBits |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // For example, input holding only id and icon gives seenBits 1|4 = 5, so the
            // constructor accepts it and sets description to "".
            return new WeatherCondition(seenBits, id, description, icon);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeatherCondition)) {
            return false;
        }
        WeatherCondition condition = (WeatherCondition) other;
        if (this.id != condition.id) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.description, condition.description)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.icon, condition.icon)) {
            return false;
        }
        return true;
    }

    /**
     * Used by deserialize, where bit 1 means id, bit 2 description and bit 4 icon. Mask 5 tests
     * the two required bits: seenBits 3 (id and description, no icon) gives 3 & 5 = 1, so the
     * missing-field helper is called.
     */
    public WeatherCondition(int seenBits, int id, String description, String icon) {
        // Fields 0 (id) and 2 (icon) are required
        if (5 != (seenBits & 5)) {
            MissingFieldChecks.throwMissingField(seenBits, 5, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField ever returned, this throw would still stop construction before
            // any field is assigned.
            throw null;
        }
        this.id = id;
        if ((seenBits & 2) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        this.icon = icon;
    }

    /**
     * Direct constructor that takes description before id. It applies no default and no
     * required-field check and stores each argument as given.
     */
    public WeatherCondition(String description, int id, String icon) {
        this.id = id;
        this.description = description;
        this.icon = icon;
    }
}
