/*
 * A one-argument callback applied to a Koin BeanDefinition that adds MarkerInterface to its
 * secondary types, so the bean can also be looked up by that type.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class MergeCollectionsFunction extends ArityFunction implements Callback {
    /**
     * A single shared instance is enough because the function keeps no state of its own.
     */
    public static final MergeCollectionsFunction INSTANCE = new MergeCollectionsFunction(1);

    public MergeCollectionsFunction(int arity) {
        super(arity);
    }

    // Adds the marker class to the configured bindings.
    @Override
    public final Object invoke(Object sources) {
        BeanDefinition call = (BeanDefinition) sources;
        Collection binds = (Collection) call.getSecondaryTypes();
        // The existing bindings are kept, and the combined list replaces the definition's
        // secondary types.
        call.setSecondaryTypes(ListUtils.combine(ClassLookup.classOf(MarkerInterface.class), binds));
        return Unit.INSTANCE;
    }
}
