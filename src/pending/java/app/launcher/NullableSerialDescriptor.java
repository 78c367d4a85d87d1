/*
 * Wraps a kotlinx.serialization descriptor so the same type is described as nullable. The serial
 * name gains a "?" suffix and isNullable reports true. The element set comes from ResultUtils and
 * is computed once. Every other query is forwarded unchanged to the wrapped descriptor.
 */
package app.launcher;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class NullableSerialDescriptor implements SerialDescriptor, ElementNamesHolder {
    public final SerialDescriptor original;
    public final String serialName;
    /**
     * Computed once in the constructor and returned as-is afterwards.
     */
    public final Set elementNames;

    public NullableSerialDescriptor(SerialDescriptor serialDescriptor) {
        this.original = serialDescriptor;
        // For example, a wrapped name "Point" becomes "Point?".
        this.serialName = serialDescriptor.getSerialName() + "?";
        this.elementNames = ResultUtils.elementNamesOf(serialDescriptor);
    }

    @Override
    public final Set getElementNames() {
        return this.elementNames;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getElementAnnotations(int i) {
        return this.original.getElementAnnotations(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementsCount() {
        return this.original.getElementsCount();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final DescriptorKind getKind() {
        return this.original.getKind();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isInline() {
        return this.original.isInline();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.original.getElementDescriptor(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableSerialDescriptor)) {
            return false;
        }
        return StringUtils.areEqual(this.original, ((NullableSerialDescriptor) obj).original);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Derived only from the wrapped descriptor's hash, matching equals, which also looks only
        // at the wrapped descriptor.
        return this.original.hashCode() * 31;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isElementOptional(int i) {
        return this.original.isElementOptional(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getSerialName() {
        return this.serialName;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final boolean isNullable() {
        // True even when the wrapped descriptor is itself nullable.
        return true;
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final String getElementName(int i) {
        return this.original.getElementName(i);
    }

    @Override // kotlinx.serialization.descriptors.SerialDescriptor
    public final int getElementIndex(String str) {
        return this.original.getElementIndex(str);
    }

    @Override
    public final String toString() {
        // Uses the wrapped descriptor's toString rather than serialName, so the result can differ
        // from getSerialName.
        return this.original + "?";
    }
}
