package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class CollectionFieldMapper extends LambdaBase implements Callback {
    public static final CollectionFieldMapper INSTANCE = new CollectionFieldMapper(1);

    public CollectionFieldMapper(int i) {
        super(i);
    }

    @Override
    public final Object apply(Object obj) {
        ProviderBinding bind = (ProviderBinding) obj;
        Collection binds = (Collection) bind.binds;
        bind.binds = ListUtils.mergeInto(ClassKey.get(Actions.class), binds);
        return Unit.INSTANCE;
    }
}
