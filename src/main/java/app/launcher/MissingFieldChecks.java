package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Fails a deserialization that left required fields unset (kotlinx serialization's throwMissingFieldException). */
public final class MissingFieldChecks {

    private MissingFieldChecks() {
    }

    public static void throwMissingField(int seenFields, int requiredFields, SerialDescriptor descriptor) {
        PluginExceptionsKt.throwMissingFieldException(seenFields, requiredFields, descriptor);
    }
}
