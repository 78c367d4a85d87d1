/*
 * Shared callback that adds the Host class key to a bean definition's secondary types, so the bean
 * can also be resolved as a Host. It keeps the existing secondary types and returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class ListAssigner extends LambdaBase implements Callback {
    public static final ListAssigner INSTANCE = new ListAssigner(1);

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition providerBinding = (BeanDefinition) obj;
        providerBinding.setSecondaryTypes(ListUtils.with(ClassKey.of(Host.class), (Collection) providerBinding.getSecondaryTypes()));
        return Unit.INSTANCE;
    }

    public ListAssigner(int i) {
        super(i);
    }
}
