package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

import java.util.Collections;

/** Adds an element for each value of the enum to an enum descriptor being built (each an object descriptor). */
public final class DescriptorBuilder implements Function1<ClassSerialDescriptorBuilder, Unit> {
    public final int kind;
    public final EnumHolder holder;

    public DescriptorBuilder(int kind, EnumHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Unit invoke(ClassSerialDescriptorBuilder builder) {
        for (Enum value : holder.values) {
            SerialDescriptor element = SerialDescriptorsKt.buildSerialDescriptor(
                    builder.getSerialName() + "." + value.name(), StructureKind.OBJECT.INSTANCE,
                    new SerialDescriptor[0], b -> Unit.INSTANCE);
            builder.element(value.name(), element, Collections.emptyList(), false);
        }
        return Unit.INSTANCE;
    }
}
