package app.launcher;

import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The dots icon pack's preview card, once its dot provider (settings.element) is made for the session: the header and
 * the icon, hidden while it was made, fade in.
 */
public final class DotsColorCoroutine implements Function2<Object, Continuation<? super Unit>, Object> {
    public final TextView view1;
    public final ImageView view2;
    public final Context2 environment;
    public final kotlin.jvm.internal.Ref.ObjectRef settings;

    public DotsColorCoroutine(TextView view1, ImageView view2, Context2 environment, kotlin.jvm.internal.Ref.ObjectRef settings, Continuation<?> continuation) {
        this.view1 = view1;
        this.view2 = view2;
        this.environment = environment;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        if (settings.element != null) {
            view1.animate().alpha(1.0f);
            view2.animate().alpha(1.0f);
        }
        return Unit.INSTANCE;
    }
}
