/*
 * Lookup contract keyed by ComponentKeys or Class, yielding provider sets, single providers,
 * resolved objects, adapters or new instances.
 */
package app.launcher;

import java.util.Set;

public interface TypeRegistry2 {

    Set findAll(ComponentKeys componentKeys);

    Provider3 findByClass(Class<?> cls);

    Provider3 findOne(ComponentKeys componentKeys);

    Object resolve(ComponentKeys componentKeys);

    Marker9 createAdapter(ComponentKeys componentKeys);

    Object instantiate(Class<?> cls);

}
