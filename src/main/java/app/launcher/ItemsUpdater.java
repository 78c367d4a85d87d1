/*
 * Koin definition callback that appends the Analytics class key to a bean's secondary types,
 * keeping the existing ones, so the same bean is also bound as Analytics; it returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class ItemsUpdater extends LambdaBase implements Callback {
    public static final ItemsUpdater instance;

    public ItemsUpdater(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object arg0) {
        var provide = (BeanDefinition) arg0;
        var oldSet = (Collection) provide.getSecondaryTypes();
        provide.setSecondaryTypes(ListUtils.appendTo(ClassKey.of(Analytics.class), oldSet));
        return Unit.INSTANCE;
    }

    static {
        instance = new ItemsUpdater(1);
    }
}
