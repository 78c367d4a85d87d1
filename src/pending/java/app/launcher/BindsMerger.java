package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class BindsMerger extends ArityFunction implements Callback {
    public static final BindsMerger INSTANCE = new BindsMerger(1);
    public BindsMerger(int arity) {
        super(arity);
    }

    @Override
    public Object apply(Object multibindings) {
        ProviderBinding b = (ProviderBinding) multibindings;
        Collection keys = (Collection) b.binds;
        b.binds = ListUtils.merge(ClassLookup.forClass(BindingEntry.class), keys);
        return Unit.INSTANCE;
    }
}
