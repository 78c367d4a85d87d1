/*
 * A single shared one-argument callback that takes a Koin bean definition, merges the
 * BoundInterface class key into its secondary types, and returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class CollectionFieldUpdater extends ArityFunction
        implements Callback {
    public final static CollectionFieldUpdater INSTANCE = new CollectionFieldUpdater(1);

    @Override
    public final Object invoke(Object value) {
        BeanDefinition binding = (BeanDefinition) value;
        // The current secondary types are read before the setter replaces them, so the existing
        // bindings go into the merge.
        Collection oldBinds = (Collection) binding.getSecondaryTypes();
        binding.setSecondaryTypes(ListUtils.merge(ClassKey.of(BoundInterface.class), oldBinds));
        return Unit.INSTANCE;
    }

    public CollectionFieldUpdater(int arity) {
        super(arity);
    }
}
