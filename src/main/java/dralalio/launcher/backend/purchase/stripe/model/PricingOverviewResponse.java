/*
 * Holds the answer to a pricing-overview query, a single required map from LicenseType to
 * PurchaseOffer, and converts it to and from a kotlinx.serialization structure. The nested
 * $serializer decodes that one element, marks it in a bit mask and passes the mask to the
 * two-argument constructor. The constructor fails when the prices element never arrived. Encoding
 * writes the map every time. Both directions take the map serializer from the shared static
 * serializers array, which is set up when the class loads.
 */
package dralalio.launcher.backend.purchase.stripe.model;

import app.launcher.CursorQueries;
import app.launcher.MissingFieldChecks;
import app.launcher.LicenseType;
import app.launcher.StringUtils;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class PricingOverviewResponse {
    /**
     * Keys are LicenseType values and values are PurchaseOffer objects, as fixed by the map
     * serializer in the static block. When decoded it is a LinkedHashMap, so entries keep their
     * input order.
     */
    public final Map prices;

    /**
     * Bit 1 of seen is set only after prices is decoded. With seen = 0, as for an empty object,
     * MissingFieldChecks reports the missing element instead of an instance being built.
     */
    public PricingOverviewResponse(int seen, Map prices) {
        if ((seen & 1) == 0) {
            MissingFieldChecks.throwMissingField(seen, 1, $serializer.INSTANCE.getDescriptor());
            // the helper is expected to throw; fail anyway if it returns
            throw null;
        }

        this.prices = prices;
    }

    public static final class $serializer implements GeneratedSerializer {
        private static final PluginGeneratedSerialDescriptor descriptor;
        public static final $serializer INSTANCE;
        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{PricingOverviewResponse.serializers[0]};
        }

        @Override
        public final PricingOverviewResponse deserialize(Decoder decoder) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            KSerializer[] serializers = PricingOverviewResponse.serializers;
            input.decodeSequentially();
            int seen = 0;
            Map prices = null;
            boolean reading = true;

            // Reads until the -1 end marker. A second prices key is decoded with the earlier map
            // passed as the previous value.
            while (reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        prices = (Map) input.decodeSerializableElement(desc, 0, serializers[0], prices);
                        seen |= 1;
                        break;
                    default:
                        // Only index 0 is declared, so any other index aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            return new PricingOverviewResponse(seen, prices);
        }

        public void serialize(Encoder encoder, PricingOverviewResponse value) {
            SerialDescriptor desc = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // There is no optional check here: prices is always written, matching its required
            // flag in the descriptor.
            output.encodeSerializableElement(desc, 0, PricingOverviewResponse.serializers[0], value.prices);
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (PricingOverviewResponse) value);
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
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("dralalio.launcher.backend.purchase.stripe.model.PricingOverviewResponse", serializer, 1);
            // false marks prices as required, which is why input without it fails the
            // constructor's bit check.
            desc.addElement("prices", false);
            descriptor = desc;
        }
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return (KSerializer) PricingOverviewResponse.$serializer.INSTANCE;
        }

    }

    public static final KSerializer[] serializers;
    public static final Companion Companion;


    @Override
    public final int hashCode() {
        // Delegates wholly to the map's hash, so two responses with equal maps hash alike,
        // consistent with equals.
        return this.prices.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PricingOverviewResponse) {
                PricingOverviewResponse response = (PricingOverviewResponse) other;
                // Equality is map equality, so entry order does not matter even though decoding
                // keeps it.
                if (!StringUtils.areEqual(this.prices, response.prices)) {
                    return false;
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
        // Relies on the map's own toString to print each LicenseType key with its PurchaseOffer.
        return "PricingOverviewResponse(prices=" + this.prices + ')';
    }

    static {
        // The key and value serializers come from the Companion of LicenseType and of
        // PurchaseOffer. Index 0 is the only slot, and childSerializers, deserialize and serialize
        // all read it.
        serializers = new KSerializer[]{new LinkedHashMapSerializer(LicenseType.Companion.serializer(), PurchaseOffer.Companion.serializer())};
        Companion = new Companion();
    }
}
