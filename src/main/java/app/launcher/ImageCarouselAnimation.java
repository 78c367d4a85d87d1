package app.launcher;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/** The weather settings sheet's preview (a suspend block): cycles the sample forecasts in the at-a-glance view. */
public final class ImageCarouselAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<IconLabel> forecasts;
    public final ViewGroup container;
    public final ImageView iconView;
    public final TextView temperatureView;
    public final Context context;
    private int label;

    public ImageCarouselAnimation(List<IconLabel> forecasts, ViewGroup container, ImageView iconView,
                                  TextView temperatureView, Context context, Continuation completion) {
        super(2, completion);
        this.forecasts = forecasts;
        this.container = container;
        this.iconView = iconView;
        this.temperatureView = temperatureView;
        this.context = context;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ImageCarouselAnimation(forecasts, container, iconView, temperatureView, context, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ImageCarouselAnimation) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                if (ImageCarouselAnimationKt.ImageCarouselAnimation(forecasts, container, iconView, temperatureView,
                        context, this) == suspended) {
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
