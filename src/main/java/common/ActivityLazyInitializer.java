package common;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function0;

/** Lazy values of an activity; 5 is the coroutine scope of the activity's views (its lifecycle scope). */
public final class ActivityLazyInitializer implements Function0<Object> {
    public final int kind;
    public final LifecycleOwner owner;

    public ActivityLazyInitializer(int kind, LifecycleOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return LifecycleOwnerKt.getLifecycleScope(owner);
            default:
                throw new IllegalArgumentException("no lazy value " + kind);
        }
    }
}
