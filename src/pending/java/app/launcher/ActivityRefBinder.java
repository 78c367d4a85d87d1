package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class ActivityRefBinder extends ArityFunction implements Callback {
    public static final ActivityRefBinder INSTANCE = new ActivityRefBinder(1);

    public ActivityRefBinder(int arity) {
        super(arity);
    }


    @Override
    public final Object apply(Object p0) {
        ProviderBinding prependTo = (ProviderBinding)p0;
        prependTo.binds = ListUtils.ofType(ClassLookup.get(ActivityRef.class), (Collection)prependTo.binds);
        return Unit.INSTANCE;
    }
}
