package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class CollectionAccumulator extends LambdaBase implements Callback {

    public static final CollectionAccumulator INSTANCE = new CollectionAccumulator(1);

    public CollectionAccumulator(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderBinding providerBinding = (ProviderBinding) obj;
        Collection collection = (Collection)providerBinding.boundTypes;
        providerBinding.boundTypes = ListUtils.plus(ClassKey.forClass(BindingTarget.class), collection);
        return Unit.INSTANCE;
    }
}
