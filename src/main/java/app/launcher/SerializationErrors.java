package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** The errors serializers throw for missing fields. */
public final class SerializationErrors {
    private SerializationErrors() {
    }

    /** Throws the MissingFieldException for the fields of {@code goldenMask} that {@code seenMask} lacks. */
    public static void throwMissingFields(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
