/*
 * Changes a Koin bean definition so it can also be resolved as MarkerInterface3, by putting that
 * class key in front of its existing secondary types.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class RegisteredClassesUpdater extends LambdaBase implements Callback {
    public static final RegisteredClassesUpdater instance = new RegisteredClassesUpdater(1);

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition binding = (BeanDefinition) obj;
        Collection collection = (Collection) binding.getSecondaryTypes();
        // The result of prepend is assigned back through setSecondaryTypes, so the definition
        // holds the combined list with the new key first.
        binding.setSecondaryTypes(ListUtils.prepend(ClassKey.of(MarkerInterface3.class), collection));
        return Unit.INSTANCE;
    }

    public RegisteredClassesUpdater(int i) {
        super(i);
    }
}
