package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class CollectionMerge extends LambdaBase implements Callback {
    public static final CollectionMerge INSTANCE = new CollectionMerge(1);

    @Override
    public final Object apply(Object override) {
        ProviderBinding binding = (ProviderBinding) override;
        Collection binds = (Collection) binding.binds;
        binding.binds = ListUtils.mergeWith(
                ClassKey.get(Column.class),
                binds
        );
        return Unit.INSTANCE;
    }

    public CollectionMerge(int arity) {
        super(arity);
    }
}
