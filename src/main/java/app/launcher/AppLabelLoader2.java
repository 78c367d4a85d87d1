/*
 * Works out the display label for the item configured in the shared PackageStore, as a coroutine
 * body. An ActivityRequest item is resolved through the store's scope holder (cast to Clock2) to a
 * LauncherActivityInfo, and that label is used. A ContextProvider2 item is read from the
 * database's item table by id, and the user label is preferred over the original. Each invocation
 * goes through invoke, which builds a fresh instance with create and then runs invokeSuspend.
 */
package app.launcher;

import android.content.pm.LauncherActivityInfo;

import dralalio.launcher.util.SwitchCaseException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AppLabelLoader2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PackageStore packageStore;

    public AppLabelLoader2(PackageStore packageStore, Continuation continuation) {
        super(2, continuation);
        this.packageStore = packageStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result. The body makes no
        // suspending calls, so it runs straight through to a return.
        ResultKt.throwOnFailure(obj);
        LauncherItem launcherItem = packageStore.config;
        String string;
        if (!(launcherItem instanceof ActivityRequest)) {
            if (!(launcherItem instanceof ContextProvider2)) {
                // Any other LauncherItem kind fails here, with the item's text as the message.
                throw new SwitchCaseException(launcherItem.toString());
            }
            ItemTable saveDatabase = packageStore.database.itemTable();
            int i = launcherItem.itemKey.id;
            ItemTable dao = saveDatabase;
            DbItem shortcutEntity = dao.getById(i);
            if (shortcutEntity == null) {
                throw new IllegalStateException("Shortcut entity null".toString());
            }
            String str = shortcutEntity.label;
            // Falls back to originalLabel when no custom label is set. If both are null, this
            // branch returns null.
            if (str == null) {
                str = shortcutEntity.originalLabel;
            }
            return str;
        }
        Clock2 activityResolver = (Clock2) packageStore.scopeHolder;
        ComponentUser componentName = ((ActivityRequest) launcherItem).componentUser;
        LauncherActivityInfo activityInfo = activityResolver.resolveActivity(componentName);
        CharSequence charSequence;
        if (activityInfo != null && (charSequence = activityInfo.getLabel()) != null) {
            string = charSequence.toString();
        } else {
            string = null;
        }
        // A missing activity or a null label becomes the empty string, so the activity branch
        // never returns null.
        if (string == null) {
            string = "";
        }
        return string;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each instance is single-use, so every call gets a new one that shares the same
        // packageStore.
        return new AppLabelLoader2(packageStore, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The first argument must be a CoroutineScope, or the cast throws ClassCastException.
        return ((AppLabelLoader2) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
