package app.launcher;

import android.view.View;

/** Shows the controller's menu at the view (posted to the main thread). */
public final class ShowMenuTask implements Runnable {
    public final View anchor;
    public final MenuController controller;
    public final int kind;

    public ShowMenuTask(View anchor, MenuController controller, int kind) {
        this.anchor = anchor;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (anchor.isAttachedToWindow() && controller.show != null) {
            controller.show.run();
        }
    }
}
