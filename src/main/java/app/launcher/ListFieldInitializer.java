/*
 * A one-argument function applied to a Koin bean definition: it adds ServiceHost to the front of
 * the definition's secondary bound types, marks the bean to be created at start, and returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class ListFieldInitializer extends ArityFunction implements UnaryFunction {
    /**
     * Shared instance with arity 1; it holds no state.
     */
    public static final ListFieldInitializer INSTANCE = new ListFieldInitializer(1);

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition holder = (BeanDefinition) obj;
        Collection binds = (Collection) holder.getSecondaryTypes();
        holder.setSecondaryTypes(ListUtils.plus(ClassKey.keyOf(ServiceHost.class), binds));
        holder.set_createdAtStart(true);
        return Unit.INSTANCE;
    }

    public ListFieldInitializer(int arity) {
        super(arity);
    }
}
