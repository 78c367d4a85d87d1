package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the icon of an item off the main thread (run with withContext): a widget's icon is the icon pack's icon of
 * its provider app, else the app's own icon (or a tinted widget icon), drawn in the icon shape; an item info page's
 * icon comes from its icon function, tinted for the page.
 */
public class LoadIconBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public AppWidgetItem widget;
    public ItemInfoPage page;
    public Context context;
    public Object continuation;
    public boolean force;
    private int label;

    public LoadIconBlock(AppWidgetItem widget, Context context, boolean force, Object continuation) {
        super(2, (Continuation) continuation);
        this.widget = widget;
        this.context = context;
        this.force = force;
        this.continuation = continuation;
    }

    public LoadIconBlock(ItemInfoPage page, Context context, Object continuation) {
        super(2, (Continuation) continuation);
        this.page = page;
        this.context = context;
        this.continuation = continuation;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return page != null ? new LoadIconBlock(page, context, completion) : new LoadIconBlock(widget, context, force, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LoadIconBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                if (page == null) {
                    label = 2;
                    return IconLoader3Kt.loadIcon(widget, context, force, this);
                }
                SuspendFunction icon = page.iconTint;
                if (icon == null) {
                    return null;
                }
                label = 1;
                Object drawable = icon.invoke(context, this);
                if (drawable == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return drawable;
                }
                return tinted(drawable);
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return tinted(result);
            case 2:
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    private Object tinted(Object drawable) {
        return drawable instanceof Drawable ? ItemInfoPage.createTintedIcon(page, (Drawable) drawable, context) : drawable;
    }
}
