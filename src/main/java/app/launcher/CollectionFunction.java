/*
 * A single-argument Koin callback that takes a bean definition and sets its secondary types to the
 * existing ones combined with the ClockRepository class key. The definition can then be matched as
 * a ClockRepository too, and the callback returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class CollectionFunction extends LambdaBase implements Callback {

    /**
     * One shared instance with arity 1, matching the single bean-definition argument.
     */
    public static final CollectionFunction INSTANCE = new CollectionFunction(1);

    public CollectionFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition providerBinding = (BeanDefinition) obj;
        Collection existing = (Collection) providerBinding.getSecondaryTypes();
        Class clockRepositoryKey = ClockRepository.class;
        // The whole secondary-type collection is replaced, so the existing entries must be passed
        // along or they would be lost.
        providerBinding.setSecondaryTypes(ListUtils.addTo(
                ClassKey.forClass(clockRepositoryKey),
                existing));
        return Unit.INSTANCE;
    }
}
