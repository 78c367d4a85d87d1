/*
 * Koin bean-definition callback that adds ListHolder as a secondary type: invoke reads the
 * definition's current secondary types and stores the result of ListUtils.prepend with
 * ListHolder's class key and that collection.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class ListMergeFunction extends LambdaBase implements Callback {
    public static final ListMergeFunction INSTANCE = new ListMergeFunction(1);

    @Override
    public final Object invoke(Object object) {
        Collection collection = (Collection) ((BeanDefinition) object).getSecondaryTypes();
        BeanDefinition providerBinding = (BeanDefinition) object;
        // The new collection replaces the old one through the setter, so the definition's
        // secondary types are updated in place.
        providerBinding.setSecondaryTypes(ListUtils.prepend(ClassKey.of(ListHolder.class), collection));
        return Unit.INSTANCE;
    }

    public ListMergeFunction(final int arity) {
        super(arity);
    }
}
