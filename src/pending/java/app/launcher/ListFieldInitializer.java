package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class ListFieldInitializer extends ArityFunction implements UnaryFunction {
    public static final ListFieldInitializer INSTANCE = new ListFieldInitializer(1);

    @Override
    public final Object apply(Object obj) {
        ItemsHolder holder = (ItemsHolder) obj;
        Collection binds = (Collection) holder.binds;
        holder.binds = AppNameFormatter.bind(ClassLookup.keyOf(ServiceHost.class), binds);
        holder.resolved = true;
        return Unit.INSTANCE;
    }

    public ListFieldInitializer(int arity) {
        super(arity);
    }
}
