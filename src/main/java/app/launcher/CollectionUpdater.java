/*
 * Singleton one-argument callback that adds the DropEvent class key to a Koin bean definition's
 * secondary types and returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class CollectionUpdater extends ArityFunction implements Callback {
    public static final CollectionUpdater INSTANCE = new CollectionUpdater(1);

    @Override // app.launcher.Callback
    public final Object invoke(Object arg) {
        BeanDefinition providerBinding = (BeanDefinition) arg;
        Collection collection = (Collection) providerBinding.getSecondaryTypes();
        // The new list is built from the DropEvent key and the earlier types, then stored back
        // onto the definition.
        providerBinding.setSecondaryTypes(ListUtils.keyedList(ClassKey.of(DropEvent.class), collection));
        return Unit.INSTANCE;
    }

    public CollectionUpdater(int arity) {
        super(arity);
    }
}
