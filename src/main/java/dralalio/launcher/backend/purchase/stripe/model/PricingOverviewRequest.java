/*
 * Carries the two inputs of a pricing-overview query, a locale for currency and an optional
 * country code string, and converts them to and from a kotlinx.serialization structure. The nested
 * $serializer reads elements in any order and records which ones arrived in a bit mask. It hands
 * that mask to the three-argument constructor, which rejects input lacking the locale and sets a
 * missing country to null. Both directions look up element serializers by index in the shared
 * static serializers array, where index 0 is the locale and index 1 the country. The country
 * travels on the wire as a CountryCode and is stored here as its plain code string.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import app.launcher.CountryCode;
import app.launcher.CursorQueries;
import app.launcher.CountryCodeSerializer;
import app.launcher.LocaleSerializer;
import app.launcher.MissingFieldChecks;
import app.launcher.StringUtils;

import java.util.Locale;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PricingOverviewRequest {
    /**
     * Required element, written with LocaleSerializer under the key currencylocale.
     */
    public final Locale currencyLocale;

    /**
     * Optional, and null means no country was given. It is held as a bare code string and wrapped
     * in CountryCode only while it is encoded or decoded.
     */
    public final String country;

    public PricingOverviewRequest(Locale currencyLocale, String country) {
        this.currencyLocale = currencyLocale;
        this.country = country;
    }

    /**
     * Used by deserialize: bit 1 of seen marks the locale as read and bit 2 the country. For
     * example, seen = 1 builds a request with a null country. With seen = 2 the locale never
     * arrived, so MissingFieldChecks reports the descriptor's missing element.
     */
    public PricingOverviewRequest(int seen, Locale currencyLocale, String country) {
        if ((seen & 1) == 0) {
            MissingFieldChecks.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            // the helper is expected to throw; fail anyway if it returns
            throw null;
        }

        this.currencyLocale = currencyLocale;
        if ((seen & 2) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order here must match the descriptor's element indices. The country serializer
            // is wrapped as nullable because the field may be null.
            var localeSerializer = PricingOverviewRequest.serializers[0];
            var countrySerializer = PricingOverviewRequest.serializers[1];
            return new KSerializer[]{localeSerializer, BuiltinSerializersKt.getNullable(countrySerializer)};
        }

        @Override
        public final PricingOverviewRequest deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = PricingOverviewRequest.serializers;
            input.decodeSequentially();
            Locale currencyLocale = (Locale) null;
            int seen = 0;
            Object country = null;
            boolean reading = true;

            // Loops until the decoder returns -1, the end of the structure. Elements may come in
            // any order, and a repeated key replaces the earlier value.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        // The current value is passed as the previous one, so a repeated key is
                        // handed to the decoder along with what was already read.
                        currencyLocale = (Locale) input.decodeSerializableElement(desc, 0, serializers[0], currencyLocale);
                        seen |= 1;
                        break;
                    }
                    case 1: {
                        // The country is decoded as a CountryCode, seeded with the earlier value
                        // rewrapped if one was read, and then unwrapped back to its code string. A
                        // null on the wire stays null but still counts as seen.
                        CountryCode code = (CountryCode) input.decodeNullableSerializableElement(desc, 1, serializers[1], country != null ? new CountryCode((String) country) : null);
                        country = code != null ? code.code : null;
                        seen |= 2;
                        break;
                    }
                    default: {
                        // Any index beyond the two declared elements stops decoding.
                        throw new UnknownFieldException(index);
                    }
                }
            }

            input.endStructure(desc);
            // The constructor, not this loop, decides whether a missing locale is an error.
            return new PricingOverviewRequest(seen, currencyLocale, (String) country);
        }

        public void serialize(Encoder encoder, PricingOverviewRequest value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            KSerializer[] serializers = PricingOverviewRequest.serializers;
            output.encodeSerializableElement(desc, 0, serializers[0], value.currencyLocale);
            // A null country is left out of the output unless the format is set to write default
            // values. This matches deserialize, which treats an absent key as null.
            if (output.shouldEncodeElementDefault(desc, 1) || value.country != null) {
                output.encodeNullableSerializableElement(desc, 1, serializers[1], value.country != null ? new CountryCode(value.country) : null);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridges the untyped interface method to the typed overload; a value of another type
            // fails at the cast.
            serialize(encoder, (PricingOverviewRequest) value);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return CursorQueries.EMPTY_SERIALIZERS;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewRequest", serializer, 2);
            // The key is spelled all in lowercase, so input must use currencylocale and not
            // currencyLocale; false marks it required.
            desc.addElement("currencylocale", false);
            // true marks country as optional, which is why shouldEncodeElementDefault is checked
            // before it is written.
            desc.addElement("country", true);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) PricingOverviewRequest.$serializer.INSTANCE;
        }

    }

    public static final KSerializer[] serializers;
    public static final Companion Companion;


    @Override
    public final int hashCode() {
        // Example: with country null the result is localeHash * 31; a non-null country adds its
        // String hash to that.
        int localeHash = this.currencyLocale.hashCode();
        int countryHash = this.country == null ? 0 : this.country.hashCode();
        return localeHash * 31 + countryHash;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PricingOverviewRequest) {
                PricingOverviewRequest request = (PricingOverviewRequest) other;
                if (!StringUtils.areEqual(this.currencyLocale, request.currencyLocale)) {
                    return false;
                }

                // Two null countries are equal; otherwise both must be non-null and equal strings.
                if (this.country == null) {
                    if (request.country != null) {
                        return false;
                    }
                } else {
                    if (request.country == null || !StringUtils.areEqual(this.country, request.country)) {
                        return false;
                    }
                }

                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        Locale locale = this.currencyLocale;
        Object countryText = this.country;
        // A non-null country is shown through CountryCode.describe instead of as the raw string; a
        // null one prints as null.
        if (this.country != null) {
            countryText = CountryCode.describe(this.country);
        }

        return "PricingOverviewRequest(currencyLocale=" + locale + ", country=" + countryText + ')';
    }


    static {
        // This array must be filled before any $serializer method runs, since childSerializers,
        // deserialize and serialize all read it by index.
        serializers = new KSerializer[]{LocaleSerializer.INSTANCE, CountryCodeSerializer.INSTANCE};
        Companion = new Companion();
    }
}
