/*
 * Koin-style factory lambda that resolves an IconPackRepository from the scope, with no qualifier.
 * It wraps the repository in a new LocaleHolder and ignores the second argument.
 */
package app.launcher;

import org.koin.core.qualifier.Qualifier;

public final class ComponentFactory2 extends LambdaBase implements SuspendFunction {
    public static final ComponentFactory2 INSTANCE = new ComponentFactory2(2);

    public ComponentFactory2(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return new LocaleHolder((IconPackRepository) ((Scope) obj).get((Qualifier) null, ClassKey.of((Class) IconPackRepository.class), null));
    }
}
