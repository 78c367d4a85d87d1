/*
 * Holds a forecast made of one required current data point plus minutely, hourly and daily lists,
 * and converts it through the nested $serializer singleton that Companion.serializer() returns.
 * The shared listSerializers array supplies the list serializers for both serialize and
 * deserialize, indexed by descriptor element position. Serialization always writes current, and
 * writes each list only when it differs from EmptyLists.EMPTY_LIST or the format asks for
 * defaults. Deserialization marks each element it reads as a bit in seenBits and passes the mask
 * to the five-argument constructor. That constructor requires current and puts the empty list in
 * place of any list that was not read.
 */
package dralalio.launcher.backend.weather.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.CursorFactory;
import app.launcher.EmptyLists;
import kotlinx.serialization.internal.GeneratedSerializer;
import app.launcher.ListSerializer;
import app.launcher.MissingFieldChecks;
import app.launcher.ObjectUtils;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class WeatherForecast {
    public static final Companion Companion = new Companion();

    /**
     * Serializers for the list fields, indexed by element position (none for the first element)
     */
    public static final KSerializer[] listSerializers = {null,
            new ListSerializer(MinutelyWeatherDataPoint.Companion.serializer()),
            new ListSerializer(HourlyWeatherDataPoint.Companion.serializer()),
            new ListSerializer(DailyWeatherDataPoint.Companion.serializer())};

    /**
     * Current weather data
     */
    public final CurrentWeatherDataPoint current;

    /**
     * Minute forecast weather data (Default: empty list)
     */
    public final List minutely;

    /**
     * Hourly forecast weather data (Default: empty list)
     */
    public final List hourly;

    /**
     * Daily forecast weather data (Default: empty list)
     */
    public final List daily;

    public static final class Companion {
        public final KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        private static final PluginGeneratedSerialDescriptor descriptor;

        public static final $serializer INSTANCE;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element indexes 0 to 3 map to the seenBits bits 1, 2, 4 and 8. Only current is
            // declared non-optional, which matches the constructor's single required bit.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.weather.model.WeatherForecast", serializer, 4);
            pluginGeneratedSerialDescriptor.addElement("current", false);
            pluginGeneratedSerialDescriptor.addElement("minutely", true);
            pluginGeneratedSerialDescriptor.addElement("hourly", true);
            pluginGeneratedSerialDescriptor.addElement("daily", true);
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
            serialize(encoder, (WeatherForecast) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, WeatherForecast value) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            Companion companion = WeatherForecast.Companion;
            // current has no default, so it is written without a shouldEncodeElementDefault check.
            output.encodeSerializableElement(serialDesc, 0, CurrentWeatherDataPoint.Companion.serializer(), value.current);
            // List fields are skipped when they are still empty (their default)
            boolean encodeMinutely = output.shouldEncodeElementDefault(serialDesc, 1);
            EmptyLists emptyList = EmptyLists.EMPTY_LIST;
            KSerializer[] serializers = WeatherForecast.listSerializers;
            // Each list element uses its own slot of listSerializers. The index passed must match
            // both the descriptor position and that slot; for example, hourly is element 2 and
            // uses serializers[2].
            if (encodeMinutely || !ObjectUtils.areEqual(value.minutely, emptyList)) {
                output.encodeSerializableElement(serialDesc, 1, serializers[1], value.minutely);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || !ObjectUtils.areEqual(value.hourly, emptyList)) {
                output.encodeSerializableElement(serialDesc, 2, serializers[2], value.hourly);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !ObjectUtils.areEqual(value.daily, emptyList)) {
                output.encodeSerializableElement(serialDesc, 3, serializers[3], value.daily);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] serializers = WeatherForecast.listSerializers;
            // Returns the serializers in descriptor order 0 to 3 and reuses the shared list
            // serializers instead of creating new ones.
            return new KSerializer[]{CurrentWeatherDataPoint.Companion.serializer(), serializers[1], serializers[2], serializers[3]};
        }

        @Override
        public WeatherForecast deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            KSerializer[] serializers = WeatherForecast.listSerializers;
            input.decodeSequentially();
            boolean inputDone = false;
            int seenBits = 0;
            CurrentWeatherDataPoint current = null;
            List minutely = null;
            List hourly = null;
            List daily = null;
            while (!inputDone) {
                // -1 ends the loop, and any index above 3 throws UnknownFieldException. Each case
                // passes the value decoded so far back to decodeSerializableElement, so a repeated
                // key is decoded against the earlier value rather than against null.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        inputDone = true;
                        break;
                    case 0:
                        current = (CurrentWeatherDataPoint) input.decodeSerializableElement(serialDesc, 0, CurrentWeatherDataPoint.Companion.serializer(), current);
                        seenBits |= 1;
                        break;
                    case 1:
                        minutely = (List) input.decodeSerializableElement(serialDesc, 1, serializers[1], minutely);
                        seenBits |= 2;
                        break;
                    case 2:
                        hourly = (List) input.decodeSerializableElement(serialDesc, 2, serializers[2], hourly);
                        seenBits |= 4;
                        break;
                    case 3:
                        daily = (List) input.decodeSerializableElement(serialDesc, 3, serializers[3], daily);
                        seenBits |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // For example, input holding only current and hourly gives seenBits 1|4 = 5, so the
            // constructor keeps hourly and sets minutely and daily to the empty list.
            return new WeatherForecast(seenBits, current, minutely, hourly, daily);
        }
    }

    /**
     * Used by deserialize, which checks only bit 1. seenBits 14 (all three lists but no current)
     * gives 14 & 1 = 0, so the missing-field helper runs.
     */
    public WeatherForecast(int seenBits, CurrentWeatherDataPoint current, List minutely, List hourly, List daily) {
        // Field 0 (current) is required
        if (1 != (seenBits & 1)) {
            MissingFieldChecks.throwMissingField(seenBits, 1, $serializer.INSTANCE.getDescriptor());
            // If throwMissingField ever returned, this throw would still stop construction before
            // any field is assigned.
            throw null;
        }
        this.current = current;
        // Bits 2, 4 and 8 each choose between the decoded list and the shared
        // EmptyLists.EMPTY_LIST, so an absent list is stored as the empty list instead of null.
        if ((seenBits & 2) != 0) {
            this.minutely = minutely;
        } else {
            this.minutely = EmptyLists.EMPTY_LIST;
        }
        if ((seenBits & 4) != 0) {
            this.hourly = hourly;
        } else {
            this.hourly = EmptyLists.EMPTY_LIST;
        }
        if ((seenBits & 8) != 0) {
            this.daily = daily;
        } else {
            this.daily = EmptyLists.EMPTY_LIST;
        }
    }
}
