package app.launcher

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.NamedValueEncoder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/**
 * Flattens a serializable value into the names of its fields (nested ones as "outer.inner") and their values as text,
 * e.g. to send it as a URL's query. Null fields are left out.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
class StringMapEncoder : NamedValueEncoder() {
    val values = LinkedHashMap<String, String>()

    override val serializersModule: SerializersModule = EmptySerializersModule()

    override fun encodeTaggedValue(tag: String, value: Any) {
        values[tag] = value.toString()
    }

    override fun encodeTaggedNull(tag: String) {
    }

    override fun encodeTaggedEnum(tag: String, enumDescriptor: SerialDescriptor, ordinal: Int) {
        values[tag] = enumDescriptor.getElementName(ordinal)
    }
}
