/*
 * Callback that takes a Koin bean definition and adds LockScreenStateListener to its secondary
 * types, keeping the types already there.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;

public final class CollectionUpdateAction extends LambdaBase implements Callback {
    public static final CollectionUpdateAction instance = new CollectionUpdateAction(1);

    @Override
    public final Object invoke(Object target) {
        BeanDefinition bp = (BeanDefinition) target;
        Collection binds = (Collection) bp.getSecondaryTypes();
        // The new class key is appended to the existing collection rather than replacing it, so
        // earlier bindings survive.
        bp.setSecondaryTypes(ListUtils.appendItem(ClassKey.of(LockScreenStateListener.class), binds));
        return kotlin.Unit.INSTANCE;
    }

    public CollectionUpdateAction(int i) {
        super(i);
    }
}
