package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class ClassFilterAction extends ArityFunction implements Callback {
    public static final ClassFilterAction INSTANCE = new ClassFilterAction(1);

    @Override
    public final Object invoke(final Object o) {
        final ProviderBinding $this$applyToSelf$0 = (ProviderBinding) o;
        Collection<ComponentEntry> binds = (Collection<ComponentEntry>) $this$applyToSelf$0.binds;
        $this$applyToSelf$0.binds = ListUtils.removeClass(ClassKey.of(ConfigEntry.class), binds);
        return Unit.INSTANCE;
    }

    public ClassFilterAction(int arity) {
        super(arity);
    }
}
