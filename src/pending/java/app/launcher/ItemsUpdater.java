package app.launcher;

import java.util.Collection;
import kotlin.Unit;

public final class ItemsUpdater extends LambdaBase implements Callback {
    public static final ItemsUpdater instance;

    public ItemsUpdater(int i) {
        super(i);
    }

    @Override
    public final Object apply(Object arg0) {
        var provide = (ProviderBinding) arg0;
        var oldSet = (Collection) provide.binds;
        provide.binds = ListUtils.appendTo(ClassKey.of(Analytics.class), oldSet);
        return Unit.INSTANCE;
    }

    static {
        instance = new ItemsUpdater(1);
    }
}
