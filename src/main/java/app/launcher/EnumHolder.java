package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** An enum's serializer state: its values and the descriptor made for them (once). */
public class EnumHolder {
    public final Enum[] values;
    public SerialDescriptor cachedDescriptor;

    public EnumHolder(Enum[] values) {
        this.values = values;
    }
}
