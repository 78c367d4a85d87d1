package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's event log and small view helpers that go with it: events (screens opened, settings changed) go to the
 * app's event counter, errors to the app log; views and ids can be named in it; lists are attached to dialogs.
 */
public final class Analytics2 {
    /** The ordinals the switch maps are built over. */
    public static final int[] values = {0, 1, 2, 3, 4, 5};

    private Analytics2() {
    }

    public static void logEvent(Object source, String event) {
        Analytics.logEvent(source, event);
    }

    public static void track(Object tracker, String event) {
        Analytics.track(tracker, event);
    }

    public static void logError(Object source, Throwable error) {
        Logger2.INSTANCE.error("error" + (source != null ? " in " + source : ""), error);
    }

    /** Logs the resource name of an id. */
    public static String logId(Context context, int id) {
        String name = nameOf(context, id);
        Logger2.INSTANCE.debug("id: " + name);
        return name;
    }

    /** Logs the view by its id's name. */
    public static String logView(View view) {
        String name = nameOf(view.getContext(), view.getId()) + " (" + view.getClass().getSimpleName() + ")";
        Logger2.INSTANCE.debug("view: " + name);
        return name;
    }

    private static String nameOf(Context context, int id) {
        if (id == View.NO_ID) {
            return "UNKNOWN";
        }
        try {
            return context.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "?" + id;
        }
    }

    /** A drawable that can be tinted on every Android version. */
    public static Drawable wrap(Drawable drawable) {
        return DrawableCompat.wrap(drawable);
    }

    /** Puts a list with the adapter into the dialog as its content. */
    public static RecyclerView addList(DialogBuilder builder, RecyclerView.Adapter adapter, Object layoutManager) {
        RecyclerView list = new RecyclerView(builder.context);
        list.setLayoutManager(layoutManager instanceof RecyclerView.LayoutManager
                ? (RecyclerView.LayoutManager) layoutManager : new LinearLayoutManager(builder.context));
        list.setAdapter(adapter);
        builder.hasCustomView = true;
        builder.contentBinder = list;
        return list;
    }

    public static RecyclerView attach(DialogBuilder builder, RecyclerView.Adapter adapter, Object layoutManager) {
        return addList(builder, adapter, layoutManager);
    }
}
