package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class ListAppendFunction extends LambdaBase implements Callback {

    public static final ListAppendFunction INSTANCE = new ListAppendFunction(1);

    @Override
    public final Object apply(final Object o) {
        final ProviderBinding binding = (ProviderBinding) o;
        binding.binds= ListUtils.append(ClassKey.find(StateHolder.class), (Collection) binding.binds);
        return Unit.INSTANCE;
    }

    public ListAppendFunction(final int arity) {
        super(arity);
    }
}
