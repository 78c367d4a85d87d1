package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class MergeCollectionsFunction extends ArityFunction implements Callback {
    public static final MergeCollectionsFunction INSTANCE = new MergeCollectionsFunction(1);

    public MergeCollectionsFunction(int arity) {
        super(arity);
    }

    // Adds the marker class to the configured bindings.
    @Override
    public final Object apply(Object sources) {
        BindingConfig call = (BindingConfig) sources;
        Collection binds = (Collection) call.binds;
        call.binds = ListUtils.combine(ClassLookup.classOf(MarkerInterface.class), binds);
        return Unit.INSTANCE;
    }
}
