package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class CollectionFunction extends LambdaBase implements Callback {

    public static final CollectionFunction INSTANCE = new CollectionFunction(1);

    public CollectionFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        ProviderBinding providerBinding = (ProviderBinding) obj;
        Collection existing = (Collection) providerBinding.binds;
        Class clockRepositoryKey = ClockRepository.class;
        providerBinding.binds = ListUtils.addTo(
                ClassKey.forClass(clockRepositoryKey),
                existing);
        return Unit.INSTANCE;
    }
}
