/*
 * Serializes ArrayList values with kotlinx.serialization, passing element handling to the element
 * serializer given to CollectionSerializer. A new list from builder is filled through insert, and
 * toResult copies it into a fresh ArrayList. collectionSize and iterator read an existing
 * collection. getDescriptor reports a list descriptor built from the element's descriptor.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ArrayListSerializer extends CollectionSerializer {
    public final ListDescriptor key;

    public ArrayListSerializer(KSerializer kSerializer) {
        super(kSerializer);
        this.key = new ListDescriptor(kSerializer.getDescriptor());
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((Collection) obj).size();
    }

    @Override
    public final Object toBuilder(Object obj) {
        // No copy is made: the passed object must already be an ArrayList, or the cast throws
        // ClassCastException.
        return (ArrayList) obj;
    }

    /**
     * Inserts at index i and shifts later elements; an i outside 0..size throws
     * IndexOutOfBoundsException.
     */
    @Override
    public final void insert(Object obj, int i, Object obj2) {
        ((ArrayList) obj).add(i, obj2);
    }

    @Override
    public final Object toResult(Object obj) {
        // Copies, so the returned list is independent of the builder.
        return new ArrayList((Collection) obj);
    }

    @Override
    public final Iterator iterator(Object obj) {
        return ((Collection) obj).iterator();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.key;
    }

    @Override
    public final int builderSize(Object obj) {
        return ((ArrayList) obj).size();
    }

    @Override
    public final Object builder() {
        return new ArrayList();
    }
}
