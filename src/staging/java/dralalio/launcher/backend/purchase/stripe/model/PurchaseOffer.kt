package dralalio.launcher.backend.purchase.stripe.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * A licence's price in the web shop: the price (minor currency units), the price it replaces if any, and the free
 * trial that comes first if any.
 */
class PurchaseOffer(
    @JvmField val price: Long,
    @JvmField val alternativePrice: Long?,
    @JvmField val freeTrial: String?,
) {
    /** Reads and writes {"price": .., "alternativePrice": .., "freeTrial": ..}. */
    object `$serializer` : KSerializer<PurchaseOffer> {
        private val optionalLong = Long.serializer().nullable
        private val optionalString = String.serializer().nullable

        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("PurchaseOffer") {
            element("price", Long.serializer().descriptor)
            element("alternativePrice", optionalLong.descriptor, isOptional = true)
            element("freeTrial", optionalString.descriptor, isOptional = true)
        }

        override fun serialize(encoder: Encoder, value: PurchaseOffer) = encoder.encodeStructure(descriptor) {
            encodeLongElement(descriptor, 0, value.price)
            encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.alternativePrice)
            encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.freeTrial)
        }

        override fun deserialize(decoder: Decoder): PurchaseOffer = decoder.decodeStructure(descriptor) {
            var price: Long? = null
            var alternativePrice: Long? = null
            var freeTrial: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> price = decodeLongElement(descriptor, 0)
                    1 -> alternativePrice = decodeNullableSerializableElement(descriptor, 1, optionalLong)
                    2 -> freeTrial = decodeNullableSerializableElement(descriptor, 2, optionalString)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            PurchaseOffer(price ?: throw SerializationException("Field 'price' is required"), alternativePrice, freeTrial)
        }
    }
}
