package app.launcher;

import android.media.session.MediaController;

/** A media controller callback that can be registered on (and unregistered from) a session's controller. */
public class SessionCallbackHolder extends MediaController.Callback {
    public MediaController controller;

    public void register(MediaController controller, android.os.Handler handler) {
        this.controller = controller;
        controller.registerCallback(this, handler);
    }
}
