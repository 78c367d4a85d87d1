package dralalio.launcher.backend.purchase.stripe.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/** The backend's answer to a customer-portal request: the page where the user manages the web subscription. */
class CustomerPortalResponse(@JvmField val url: String) {
    companion object {
        /** Reads and writes the response as {"url": ...}. */
        fun serializer(): KSerializer<CustomerPortalResponse> = ResponseSerializer
    }

    private object ResponseSerializer : KSerializer<CustomerPortalResponse> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("CustomerPortalResponse") {
                element("url", PrimitiveSerialDescriptor("CustomerPortalResponse.url", PrimitiveKind.STRING))
            }

        override fun serialize(encoder: Encoder, value: CustomerPortalResponse) =
            encoder.encodeStructure(descriptor) { encodeStringElement(descriptor, 0, value.url) }

        override fun deserialize(decoder: Decoder): CustomerPortalResponse = decoder.decodeStructure(descriptor) {
            var url: String? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> url = decodeStringElement(descriptor, 0)
                    CompositeDecoder.DECODE_DONE -> break
                    else -> throw SerializationException("Unexpected index $index")
                }
            }
            CustomerPortalResponse(url ?: throw SerializationException("Field 'url' is required"))
        }
    }
}
