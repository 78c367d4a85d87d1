package app.launcher;

import java.util.Collection;

public final class CollectionFieldSetter extends app.launcher.LambdaBase implements app.launcher.Callback {

    public static final app.launcher.CollectionFieldSetter instance = new app.launcher.CollectionFieldSetter(1);

    @Override
    public final Object apply(Object obj){
        ProviderBinding providerBinding = (app.launcher.ProviderBinding) obj;
        java.util.Collection binds = (java.util.Collection) providerBinding.binds;
        Object ErrorHandlerLKey = app.launcher.ClassKey.of(app.launcher.ErrorHandler.class);

        providerBinding.binds = app.launcher.CollectionUtils.plusElement(ErrorHandlerLKey, binds);
        return app.launcher.UnitResult.INSTANCE;
    }
    public CollectionFieldSetter(int i){
        super(i);

    }
}
