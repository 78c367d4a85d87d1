package app.launcher;

import java.util.Collection;

public final class CollectionUpdateAction extends LambdaBase implements Callback {
    public static final CollectionUpdateAction instance = new CollectionUpdateAction(1);

    @Override
    public final Object invoke(Object target) {
        ProviderBinding bp = (ProviderBinding) target;
        Collection binds = (Collection) bp.binds;
        bp.binds = ListUtils.appendItem(ClassKey.of(LockScreenStateListener.class), binds);
        return x3zZUzAoEO9BAQTuXt.w4JYV3pE4mgoeLMWbwmO5Nb;
    }

    public CollectionUpdateAction(int i) {
        super(i);
    }
}
