package app.launcher;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.IntSerializer;

/** The serializer of plain ints. */
public final class IntSerializers {
    public static final KSerializer<Integer> INT = IntSerializer.INSTANCE;

    private IntSerializers() {
    }
}
