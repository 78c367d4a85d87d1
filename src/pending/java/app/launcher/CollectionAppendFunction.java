package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class CollectionAppendFunction extends LambdaBase implements Callback {

    public static final CollectionAppendFunction instance = new CollectionAppendFunction(1);

    @Override
    public final Object invoke(Object val0) {
        ProviderBinding binding = (ProviderBinding) val0;
        Collection oldList = (Collection) binding.binds;
        binding.binds = ListUtils.append(ClassKey.of(FlowSource.class), oldList);
        return Unit.INSTANCE;
    }

    public CollectionAppendFunction(int arity) {
        super(arity);
    }
}
