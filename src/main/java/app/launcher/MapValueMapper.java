/*
 * Adds the TimeSource class key to a BeanDefinition's secondary types by combining it with the
 * existing collection through ListUtils.concat and storing the result back, then returns Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class MapValueMapper extends ArityFunction implements UnaryFunction {
    public static final MapValueMapper INSTANCE = new MapValueMapper(1);

    public MapValueMapper(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        BeanDefinition itemsHolder = (BeanDefinition) obj;
        Collection items = (Collection) itemsHolder.getSecondaryTypes();
        itemsHolder.setSecondaryTypes(ListUtils.concat(ClassKey.of(TimeSource.class), items));
        return Unit.INSTANCE;
    }
}
