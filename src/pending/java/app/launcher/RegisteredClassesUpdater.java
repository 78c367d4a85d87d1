package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class RegisteredClassesUpdater extends LambdaBase implements Callback {
    public static final RegisteredClassesUpdater instance = new RegisteredClassesUpdater(1);

    @Override
    public final Object invoke(Object obj) {
        ProviderBinding binding = (ProviderBinding) obj;
        Collection collection = (Collection) binding.binds;
        binding.binds = ListUtils.prepend(ClassKey.of(MarkerInterface3.class), collection);
        return Unit.INSTANCE;
    }

    public RegisteredClassesUpdater(int i) {
        super(i);
    }
}
