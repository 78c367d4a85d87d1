package app.launcher;

import android.app.Activity;

import app.ValueHolder;

import common.Injection;

import kotlin.jvm.functions.Function0;

/**
 * The lazy injections of the activities: each index names the class the activity takes from the graph when the value
 * is first used.
 */
public final class ActivityInitializer extends BaseLambda implements Function0<Object> {
    public final Activity activity;
    public final int index;

    public ActivityInitializer(Activity activity, int index) {
        super(0);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return Injection.scopeOf(activity).get(null, ClassKey.of(injectedClass()), null);
    }

    /** The class the lazy value of this index is. */
    public Class<?> injectedClass() {
        switch (index) {
            case 0:
                return ContactsRepository.class;
            case 11:
                return BatchViewModel.class;
            case 12:
                return RedirectState.class;
            case 13:
                return ErrorState.class;
            case 14:
                return ContactDeveloperState.class;
            case 15:
                return AccountErrorState.class;
            case 16:
                return FallbackState.class;
            case 17:
                return AccountState.class;
            case 18:
                return ResetState.class;
            case 19:
                return RestoreState.class;
            case 20:
                return ValueHolder.class;
            case 21:
                return SyncState.class;
            case 22:
                return ProDetailState.class;
            case 23:
                return ProAccessState.class;
            case 24:
                return ProPurchaseState.class;
            case 25:
                return NetworkErrorState.class;
            default:
                throw new IllegalArgumentException("No injection with index " + index);
        }
    }
}
