package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class ListMergeFunction extends LambdaBase implements Callback {
    public static final ListMergeFunction INSTANCE = new ListMergeFunction(1);

    @Override
    public final Object invoke(Object object) {
        Collection collection = (Collection) ((ProviderBinding) object).binds;
        ProviderBinding providerBinding = (ProviderBinding) object;
        providerBinding.binds = ListUtils.prepend(ClassKey.of(ListHolder.class), collection);
        return Unit.INSTANCE;
    }

    public ListMergeFunction(final int arity) {
        super(arity);
    }
}
