package app.launcher;

import common.KoinHolder;
import android.os.Handler;
import android.os.Looper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The work of the "changing icon pack" dialog (a suspend block run when it shows, with the dialog as receiver): loads
 * the applied icon pack (its icon mappings) so the icons can be drawn from it, then closes the dialog.
 */
public final class IconLoader4 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IconPackRepository repository;
    /** The pack applied when the dialog was built (null: the system icons). */
    public final String iconPackPackage;
    private Object receiver;
    private int label;

    public IconLoader4(IconPackRepository repository, String iconPackPackage, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.iconPackPackage = iconPackPackage;
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String pack = iconPackPackage != null ? iconPackPackage : repository.getIconPackPackage();
                if (pack != null) {
                    IconPackRepository2 packs = (IconPackRepository2) KoinHolder.current().registry.rootScope
                            .resolve(null, ClassKey.of(IconPackRepository2.class), null);
                    label = 1;
                    if (packs.getPackForPackage(pack, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED;
                    }
                }
                break;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (receiver instanceof DialogBuilder) {
            DialogBuilder dialog = (DialogBuilder) receiver;
            new Handler(Looper.getMainLooper()).post(() -> dialog.close(DialogResult.POSITIVE, null));
        }
        return Unit.INSTANCE;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        IconLoader4 copy = new IconLoader4(repository, iconPackPackage, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        return ((IconLoader4) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
