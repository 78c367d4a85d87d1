/*
 * A single-argument Koin binding callback: it takes a BeanDefinition, replaces its secondary types
 * with ListUtils.append over StateHolder's class key and the current list, and returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class ListAppendFunction extends LambdaBase implements Callback {

    public static final ListAppendFunction INSTANCE = new ListAppendFunction(1);

    @Override
    public final Object invoke(final Object o) {
        final BeanDefinition binding = (BeanDefinition) o;
        binding.setSecondaryTypes(ListUtils.append(ClassKey.find(StateHolder.class), (Collection) binding.getSecondaryTypes()));
        return Unit.INSTANCE;
    }

    public ListAppendFunction(final int arity) {
        super(arity);
    }
}
