/*
 * A shared callback that receives a Koin BeanDefinition. It replaces the definition's secondary
 * types with the existing collection combined, via ListUtils.plus, with the class key for
 * BindingTarget, then returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class CollectionAccumulator extends LambdaBase implements Callback {

    public static final CollectionAccumulator INSTANCE = new CollectionAccumulator(1);

    public CollectionAccumulator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition providerBinding = (BeanDefinition) obj;
        Collection collection = (Collection)providerBinding.getSecondaryTypes();
        providerBinding.setSecondaryTypes(ListUtils.plus(ClassKey.forClass(BindingTarget.class), collection));
        return Unit.INSTANCE;
    }
}
