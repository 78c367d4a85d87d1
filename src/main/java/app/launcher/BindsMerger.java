/*
 * Adds BindingEntry's class to a bean definition's secondary types, merging it with the types
 * already there, and returns Unit because it is used as a one-argument callback.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class BindsMerger extends ArityFunction implements Callback {
    public static final BindsMerger INSTANCE = new BindsMerger(1);
    public BindsMerger(int arity) {
        super(arity);
    }

    @Override
    public Object invoke(Object multibindings) {
        BeanDefinition b = (BeanDefinition) multibindings;
        Collection keys = (Collection) b.getSecondaryTypes();
        // The existing secondary types are read before they are replaced, so bindings registered
        // earlier stay in the merged list.
        b.setSecondaryTypes(ListUtils.merge(ClassLookup.forClass(BindingEntry.class), keys));
        return Unit.INSTANCE;
    }
}
