package app.launcher

import java.util.Locale
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a locale as its language tag ("en-US"). */
object LocaleSerializer : KSerializer<Locale> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("java.util.Locale", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Locale) = encoder.encodeString(value.toLanguageTag())

    override fun deserialize(decoder: Decoder): Locale = Locale.forLanguageTag(decoder.decodeString())
}

/** Writes a country code as its two letters ("US"). */
object CountryCodeSerializer : KSerializer<CountryCode> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("app.launcher.CountryCode", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: CountryCode) = encoder.encodeString(value.code)

    override fun deserialize(decoder: Decoder): CountryCode =
        decoder.decodeString().also { CountryCode.validate(it) }.let(::CountryCode)
}
