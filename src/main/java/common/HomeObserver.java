package common;

import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;

import dralalio.launcher.ui.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.launcher.PageType;

/** The home screen's observers: 0 shows a message, 1 starts a requested activity, 2 follows the page. */
public final class HomeObserver implements Function1<Object, Unit> {
    public final HomeActivity activity;
    public final int kind;

    public HomeObserver(HomeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                if (value != null) Toast.makeText(activity, value.toString(), Toast.LENGTH_LONG).show();
                break;
            case 1:
                if (value instanceof Intent) UiActions.startActivitySafely(activity, (Intent) value, null);
                break;
            case 2:
                if (value instanceof PageType) {
                    PageType page = (PageType) value;
                    activity.controller.onPageChanged(page);
                    if (activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        ((KeyEventSourceImpl) activity.keyEventSource).setCurrentPage(page);
                    }
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
