/*
 * Adds the ErrorHandler class key to the secondary types of the Koin BeanDefinition it receives,
 * so that the bean can also be resolved as an ErrorHandler, and returns Unit as a Kotlin callback
 * does.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;

public final class CollectionFieldSetter extends app.launcher.LambdaBase implements app.launcher.Callback {

    public static final app.launcher.CollectionFieldSetter instance = new app.launcher.CollectionFieldSetter(1);

    @Override
    public final Object invoke(Object obj){
        BeanDefinition providerBinding = (BeanDefinition) obj;
        java.util.Collection binds = (java.util.Collection) providerBinding.getSecondaryTypes();
        Object ErrorHandlerLKey = app.launcher.ClassKey.of(app.launcher.ErrorHandler.class);

        // The old secondary types plus the new key are written back as one collection, and any
        // types already bound stay in it.
        providerBinding.setSecondaryTypes(app.launcher.CollectionUtils.plusElement(ErrorHandlerLKey, binds));
        return kotlin.Unit.INSTANCE;
    }
    public CollectionFieldSetter(int i){
        super(i);

    }
}
