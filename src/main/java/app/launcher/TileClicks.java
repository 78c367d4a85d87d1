package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

/** Clicks on the icon picker's icons: the picked icon becomes the picking activity's result (its "icon" bitmap). */
public enum TileClicks implements SuspendFunction {
    DEFAULT;

    @Override
    public Object invoke(Object view, Object item) {
        Context context = ((View) view).getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity) || !(item instanceof IconItem) || ((IconItem) item).icon == null) {
            return kotlin.Unit.INSTANCE;
        }
        Activity activity = (Activity) context;
        activity.setResult(Activity.RESULT_OK,
                new Intent().putExtra("icon", DrawableTinter.tintBadge(((IconItem) item).icon, 0, 0)));
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }
}
