package app.launcher;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;

/** Builds the map of the names a serialized class's properties may be read under (their names and alternative names). */
public final class NameMaps {
    private NameMaps() {
    }

    /** The descriptor's own element names must be unique before alternative names are added. */
    public static void validate(SerialDescriptor descriptor, Object formatContext) {
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            String name = descriptor.getElementName(i);
            if (!seen.add(name)) {
                throw new IllegalStateException("Element name '" + name + "' appears twice in " + descriptor.getSerialName());
            }
        }
    }

    /** Adds a name for the property at index; one name cannot stand for two properties. */
    @SuppressWarnings("unchecked")
    public static void putName(Map map, SerialDescriptor descriptor, String name, int index) {
        Object existing = map.get(name);
        if (existing != null && !existing.equals(index)) {
            throw new IllegalStateException("The suggested name '" + name + "' for property "
                    + descriptor.getElementName(index) + " is already one of the names for property "
                    + descriptor.getElementName((Integer) existing) + " in " + descriptor.getSerialName());
        }
        map.put(name, index);
    }
}
