package app.launcher;

import kotlinx.serialization.descriptors.SerialKind;

/** The descriptor kind whose names may be matched ignoring case (enums). */
public final class KindConstants {
    public static final SerialKind caseInsensitiveKind = SerialKind.ENUM.INSTANCE;

    private KindConstants() {
    }
}
