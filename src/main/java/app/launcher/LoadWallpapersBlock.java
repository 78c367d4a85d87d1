package app.launcher;

import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** Loads the wallpaper collection of the activity (its manifest and wallpapers), as the activity does when it opens and again after a retry. */
public final class LoadWallpapersBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WallpaperCollectionActivity activity;
    private int label;

    public LoadWallpapersBlock(WallpaperCollectionActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new LoadWallpapersBlock(activity, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadWallpapersBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (activity.refreshCollection(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
