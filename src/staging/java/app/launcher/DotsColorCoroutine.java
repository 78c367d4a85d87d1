package app.launcher;

import android.widget.ImageView;
import android.widget.TextView;

/** DotsColorCoroutine. */
public class DotsColorCoroutine {
    public Context2 environment;
    public ImageView view2;
    public Object continuation;
    public kotlin.jvm.internal.Ref.ObjectRef settings;
    public TextView view1;
    // app/launcher/LauncherLambda.java:202  DotsColorCoroutine coroutine = new DotsColorCoroutine(view1, view2, environment, settings, null);
    public DotsColorCoroutine(TextView view1, ImageView view2, Context2 environment, kotlin.jvm.internal.Ref.ObjectRef settings, Object continuation) {
        this.view1 = view1;
        this.view2 = view2;
        this.environment = environment;
        this.settings = settings;
        this.continuation = continuation;
    }
}
