package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

/** Starts activities from the launcher, with a reveal animation from the view that was tapped. */
public class ActivityStarter {
    public static final ActivityStarter INSTANCE = new ActivityStarter();

    /** Starts the intent (as a new task when the context is not an activity). */
    public static void startActivity(Context context, Intent intent, Bundle options) {
        if (!(unwrap(context) instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, options);
    }

    /** startActivity with defaulted arguments: `target` is a Context or holds one (a View, a ContextHolder). */
    public static void startActivity$default(ActivityStarter starter, Object target, Intent intent, Bundle options, int mask) {
        if ((mask & 4) != 0) options = null;
        Context context = contextOf(target);
        if (context == null) {
            throw new IllegalArgumentException("No context to start " + intent + " from");
        }
        startActivity(context, intent, options);
    }

    /** Starts the intent revealed from the view's bounds; throws ActivityLaunchFailedException when nothing handles it. */
    public static void start(Context context, Intent intent, View view) throws ActivityLaunchFailedException {
        Bundle options = null;
        if (view != null && view.getWidth() > 0 && view.getHeight() > 0) {
            options = ActivityOptions.makeClipRevealAnimation(view, 0, 0, view.getWidth(), view.getHeight()).toBundle();
            intent.setSourceBounds(boundsOf(view));
        }
        try {
            startActivity(context, intent, options);
        } catch (android.content.ActivityNotFoundException | SecurityException e) {
            throw new ActivityLaunchFailedException(1, e);
        }
    }

    private static android.graphics.Rect boundsOf(View view) {
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        return new android.graphics.Rect(pos[0], pos[1], pos[0] + view.getWidth(), pos[1] + view.getHeight());
    }

    static Context contextOf(Object target) {
        if (target instanceof Context) return (Context) target;
        if (target instanceof View) return ((View) target).getContext();
        if (target instanceof ContextHolder) return ((ContextHolder) target).context;
        return null;
    }

    private static Context unwrap(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof android.app.Activity)) {
            Context base = ((ContextWrapper) context).getBaseContext();
            if (base == null || base == context) break;
            context = base;
        }
        return context;
    }
}
