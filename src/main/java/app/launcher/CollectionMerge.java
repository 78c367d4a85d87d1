/*
 * Replaces a Koin bean definition's secondary types with what ListUtils.mergeWith returns when
 * given the class key for Column and the types already bound.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class CollectionMerge extends LambdaBase implements Callback {
    /**
     * Shared instance built with arity 1, matching the single argument invoke takes.
     */
    public static final CollectionMerge INSTANCE = new CollectionMerge(1);

    @Override
    public final Object invoke(Object override) {
        BeanDefinition binding = (BeanDefinition) override;
        Collection binds = (Collection) binding.getSecondaryTypes();
        binding.setSecondaryTypes(ListUtils.mergeWith(
                ClassKey.get(Column.class),
                binds
        ));
        // The callback yields no real value, so it returns the Unit singleton.
        return Unit.INSTANCE;
    }

    public CollectionMerge(int arity) {
        super(arity);
    }
}
