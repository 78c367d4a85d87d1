package common;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Rounding of sizes, and the serializers' missing-field error. */
public final class SerializationHelper {
    private SerializationHelper() {
    }

    /** Rounds a value to the nearest int (callers use it for alpha values and pixel sizes). */
    public static int dpToPx(double value) {
        return (int) Math.round(value);
    }

    /** Throws the MissingFieldException for the fields of {@code goldenMask} that {@code seenMask} lacks. */
    public static void throwMissingField(int seenMask, int goldenMask, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenMask, goldenMask, descriptor);
    }
}
