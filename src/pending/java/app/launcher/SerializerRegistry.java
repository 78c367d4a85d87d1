/*
 * Registry mapping classes to type adapters, seeded with built-in adapters for String, Boolean and
 * Date. A class lives in at most one of the two maps. Registering a custom adapter removes any
 * built-in entry for that class, and seeding a built-in removes any custom one. By default nulls
 * are not serialized, and they share a single null adapter.
 */
package app.launcher;

import java.util.Date;
import java.util.HashMap;

public final class SerializerRegistry implements AdapterRegistry {

    public static final ValueAdapter NULL_ADAPTER = new ValueAdapter(0);

    public static final PrimitiveAdapter STRING_ADAPTER = new PrimitiveAdapter(0);

    public static final PrimitiveAdapter BOOLEAN_ADAPTER = new PrimitiveAdapter(1);

    public static final DateAdapter DATE_ADAPTER = new DateAdapter();

    public final HashMap customAdapters;

    public final HashMap builtinAdapters;

    public final ValueAdapter nullAdapter;
    public boolean serializeNulls;

    public SerializerRegistry() {
        this.customAdapters = new HashMap();
        this.builtinAdapters = new HashMap();
        this.nullAdapter = NULL_ADAPTER;
        this.serializeNulls = false;
        this.builtinAdapters.put(String.class, STRING_ADAPTER);
        // Removal keeps the two maps disjoint. Here the custom map is still empty, so each removal
        // changes nothing yet.
        this.customAdapters.remove(String.class);
        this.builtinAdapters.put(Boolean.class, BOOLEAN_ADAPTER);
        this.customAdapters.remove(Boolean.class);
        this.builtinAdapters.put(Date.class, DATE_ADAPTER);
        this.customAdapters.remove(Date.class);
    }

    @Override
    public final AdapterRegistry registerAdapter(Class cls, TypeAdapter typeAdapter) {
        this.customAdapters.put(cls, typeAdapter);
        this.builtinAdapters.remove(cls);
        // Returns this registry so registrations can be chained.
        return this;
    }
}
