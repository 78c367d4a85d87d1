/*
 * Makes a dependency-injection bean definition also bind as Actions, by merging the Actions class
 * key into its existing secondary types and writing the result back.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class CollectionFieldMapper extends LambdaBase implements Callback {
    /**
     * One shared instance, built with the value 1 for LambdaBase.
     */
    public static final CollectionFieldMapper INSTANCE = new CollectionFieldMapper(1);

    public CollectionFieldMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition bind = (BeanDefinition) obj;
        Collection binds = (Collection) bind.getSecondaryTypes();
        bind.setSecondaryTypes(ListUtils.mergeInto(ClassKey.get(Actions.class), binds));
        return Unit.INSTANCE;
    }
}
