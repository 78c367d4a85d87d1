package app.launcher;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Carries out the app-wide events an activity receives: intents to start, actions to run on it, and screens asked for
 * (the activity of that screen type shows the host's top screen, or the dialog of the screen's payload).
 */
public final class BasePlayerFactory implements Function1<Object, Unit> {
    public final FlowHost host;
    public final int kind;
    public final BaseLauncherActivity activity;

    public BasePlayerFactory(FlowHost host, int kind, BaseLauncherActivity activity) {
        this.host = host;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object event) {
        if (event instanceof Intent) {
            activity.startActivity((Intent) event);
        } else if (event instanceof Function1) {
            ((Function1) event).invoke(activity);
        } else if (event instanceof Runnable) {
            ((Runnable) event).run();
        } else if (event instanceof ScreenType && event == activity.getPageType()) {
            Payload payload;
            synchronized (host) {
                payload = host.pendingScreenType == event ? host.pendingPayload : null;
                if (payload != null) host.pendingPayload = null;
            }
            if (payload != null && payload.content != null) {
                DialogScope dialog = AppHostDialogsKt.newDialog(payload.dialogManager, payload.content, activity);
                if (dialog != null) dialog.show();
            }
            ViewNode node = host.getCurrentState();
            if (node != null && node.screenType == event && node.owner != activity) {
                node.showIn(activity);
            }
        }
        return Unit.INSTANCE;
    }
}
