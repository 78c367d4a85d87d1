/*
 * Passes each routing change to AudioRouter.handleRouting, together with the router this listener
 * was created for.
 */
package app.launcher;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRouter outer;

    public AudioRoutingListener(AudioRouter audioRouter) {
        this.outer = audioRouter;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        AudioRouter.handleRouting(this.outer, audioRouting);
    }
}
