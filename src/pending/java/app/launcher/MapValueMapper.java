package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class MapValueMapper extends ArityFunction implements UnaryFunction {
    public static final MapValueMapper INSTANCE = new MapValueMapper(1);

    public MapValueMapper(int i) {
        super(i);
    }

    @Override
    public final Object apply(Object obj) {
        ItemsHolder itemsHolder = (ItemsHolder) obj;
        Collection items = (Collection) itemsHolder.items;
        itemsHolder.items = ListUtils.concat(ClassKey.of(TimeSource.class), items);
        return Unit.INSTANCE;
    }
}
