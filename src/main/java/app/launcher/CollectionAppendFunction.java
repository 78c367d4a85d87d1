/*
 * A one-argument callback that takes a Koin BeanDefinition and adds FlowSource's class key to its
 * secondary types, keeping any already there.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class CollectionAppendFunction extends LambdaBase implements Callback {

    /**
     * Shared single instance; arity 1 matches the single argument invoke takes.
     */
    public static final CollectionAppendFunction instance = new CollectionAppendFunction(1);

    @Override
    public final Object invoke(Object val0) {
        BeanDefinition binding = (BeanDefinition) val0;
        Collection oldList = (Collection) binding.getSecondaryTypes();
        // Builds a new list from the old one plus FlowSource, then sets it back on the binding.
        binding.setSecondaryTypes(ListUtils.append(ClassKey.of(FlowSource.class), oldList));
        return Unit.INSTANCE;
    }

    public CollectionAppendFunction(int arity) {
        super(arity);
    }
}
