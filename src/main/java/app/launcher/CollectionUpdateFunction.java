/*
 * Defines a singleton one-argument function that takes a Koin BeanDefinition and replaces its
 * secondary types with the result of combining the ProductCatalog class with the secondary types
 * it already had. It changes the definition in place and returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CollectionUpdateFunction extends Lambda implements Function1 {
    public static final CollectionUpdateFunction INSTANCE = new CollectionUpdateFunction(1);

    public CollectionUpdateFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object value) {
        BeanDefinition updateBindings = (BeanDefinition) value;
        Collection previousBinds = (Collection) updateBindings.getSecondaryTypes();
        updateBindings.setSecondaryTypes(CollectionUtils.combine(Reflection.getOrCreateKotlinClass(ProductCatalog.class), previousBinds));
        return Unit.INSTANCE;
    }
}
