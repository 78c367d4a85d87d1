package app.launcher;

import java.util.Collection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CollectionUpdateFunction extends Lambda implements Function1 {
    public static final CollectionUpdateFunction INSTANCE = new CollectionUpdateFunction(1);

    public CollectionUpdateFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object value) {
        ProviderBinding updateBindings = (ProviderBinding) value;
        Collection previousBinds = (Collection) updateBindings.binds;
        updateBindings.binds = CollectionUtils.combine(Reflection.getOrCreateKotlinClass(ProductCatalog.class), previousBinds);
        return Unit.INSTANCE;
    }
}
