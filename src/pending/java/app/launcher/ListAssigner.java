package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class ListAssigner extends LambdaBase implements Callback {
    public static final ListAssigner INSTANCE = new ListAssigner(1);

    @Override
    public final Object invoke(Object obj) {
        ProviderBinding providerBinding = (ProviderBinding) obj;
        providerBinding.binds = ListUtils.with(ClassKey.of(Host.class), (Collection) providerBinding.binds);
        return Unit.INSTANCE;
    }

    public ListAssigner(int i) {
        super(i);
    }
}
