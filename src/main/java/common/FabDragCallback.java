package common;

import dralalio.launcher.ui.BaseActivity;
import app.launcher.PageType;

/** Dragging the floating button up opens the app list, dragging it down returns to the favorites. */
public final class FabDragCallback implements DragDetectorImpl.Callback {
    public final BaseActivity activity;

    public FabDragCallback(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDragEnd(float dy) {
        PageNavigator navigator = activity.navigator();
        if (dy < 0) navigator.openAppDrawer(true); else navigator.navigateTo(PageType.HOME);
    }
}
