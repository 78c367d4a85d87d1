/*
 * Shared single-argument function that takes a Koin BeanDefinition, sets its secondary types to
 * ListUtils.ofType applied to the ActivityRef class and the current secondary types, and returns
 * Unit.
 */
package app.launcher;

import org.koin.core.definition.BeanDefinition;
import java.util.Collection;
import kotlin.Unit;

public final class ActivityRefBinder extends ArityFunction implements Callback {
    public static final ActivityRefBinder INSTANCE = new ActivityRefBinder(1);

    public ActivityRefBinder(int arity) {
        super(arity);
    }


    @Override
    public final Object invoke(Object p0) {
        BeanDefinition prependTo = (BeanDefinition)p0;
        prependTo.setSecondaryTypes(ListUtils.ofType(ClassLookup.get(ActivityRef.class), (Collection)prependTo.getSecondaryTypes()));
        return Unit.INSTANCE;
    }
}
