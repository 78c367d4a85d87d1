package app.launcher;

import android.view.View;

/** BindCardCoroutine. */
public class BindCardCoroutine {
    public BindAction action;
    public Object continuation;
    public SimpleDialogSheet sheet;
    public View view;
    // app/launcher/LauncherLambda.java:177  Coroutines.launch(scope, null, new BindCardCoroutine(view, action, sheet, null),
    public BindCardCoroutine(View view, BindAction action, SimpleDialogSheet sheet, Object continuation) {
        this.view = view;
        this.action = action;
        this.sheet = sheet;
        this.continuation = continuation;
    }
}
