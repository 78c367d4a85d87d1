/*
 * Receives audio device add and remove callbacks and forwards them to one of two targets chosen by
 * kind. For an AudioRouteReceiver it recomputes capabilities from the receiver's context,
 * attributes and routed device, first clearing the routed device when that device is among those
 * removed. For a PlayerCore it calls updatePlayWhenReady with current playWhenReady. Removing the
 * last suitable output passes 3 as the second argument. Adding a suitable output passes 0, but
 * only when the current suppression reason is 3.
 */
package app.launcher;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceAdapter extends AudioDeviceCallback {
    // 0: target is a PlayerCore; any other value: target is an AudioRouteReceiver.
    public int kind;
    public final Object target;

    public AudioDeviceAdapter(final int kind, final Object o) {
        this.kind = kind;
        this.target = o;
    }

    public AudioDeviceAdapter(final AudioRouteReceiver receiver) {
        this(1, receiver);
    }

    public void onAudioDevicesAdded(final AudioDeviceInfo[] array) {
        switch (this.kind) {
            default: {
                final AudioRouteReceiver receiver = (AudioRouteReceiver)this.target;
                receiver.onCapabilitiesChanged(AudioSupport.resolve(receiver.context, receiver.audioAttributes, receiver.routedDevice));
                break;
            }
            case 0: {
                final PlayerCore player = (PlayerCore)this.target;
                if (!player.hasSuitableAudioOutput()) {
                    return;
                }
                final PlayerCore player2 = (PlayerCore)this.target;
                // Acts only when the suppression reason equals 3, the same value passed on removal
                // below, so other suppression reasons are left as they are.
                if (player2.playbackState.suppressionReason != 3) {
                    return;
                }
                final PlayerCore player3 = (PlayerCore)this.target;
                player3.updatePlayWhenReady(1, 0, player3.playbackState.playWhenReady);
            }
        }
    }

    public void onAudioDevicesRemoved(final AudioDeviceInfo[] array) {
        switch (this.kind) {
            default: {
                final RoutedAudioDevice routedDevice = ((AudioRouteReceiver)this.target).routedDevice;
                final int level = IntRegistry.level;
                // Stops at the first removed device that matches the routed one and clears the
                // field, so the recompute below receives null as the routed device.
                for (int length = array.length, i = 0; i < length; ++i) {
                    if (IntRegistry.isSameDevice(array[i], routedDevice)) {
                        ((AudioRouteReceiver)this.target).routedDevice = null;
                        break;
                    }
                }
                final AudioRouteReceiver receiver = (AudioRouteReceiver)this.target;
                receiver.onCapabilitiesChanged(AudioSupport.resolve(receiver.context, receiver.audioAttributes, receiver.routedDevice));
                break;
            }
            case 0: {
                final PlayerCore player = (PlayerCore)this.target;
                // Nothing changes while a suitable output is still present.
                if (player.hasSuitableAudioOutput()) {
                    return;
                }
                final PlayerCore player2 = (PlayerCore)this.target;
                player2.updatePlayWhenReady(1, 3, player2.playbackState.playWhenReady);
            }
        }
    }
}
