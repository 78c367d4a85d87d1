package common;

import app.launcher.ClassKey;
import app.launcher.FourthSlotType;
import app.launcher.KoinAware;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** Takes a value from the graph of a component, when first used: 5 the haptics manager, 6 the app's coroutine scope. */
public final class InjectedValueProvider implements Function0<Object> {
    public final KoinAware owner;
    public final int kind;

    public InjectedValueProvider(KoinAware owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Class<?> type;
        switch (kind) {
            case 5:
                type = FourthSlotType.class;
                break;
            case 6:
                type = CoroutineScope.class;
                break;
            default:
                throw new IllegalArgumentException("no injected value " + kind);
        }
        return owner.getKoin().scope.get(null, ClassKey.of(type), null);
    }
}
