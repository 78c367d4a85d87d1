package app.launcher

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Tells the screen state tracker when the screen turned on or off or the user unlocked the device. */
class ScreenEventReceiver(private val tracker: ScreenStateTracker) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            Intent.ACTION_SCREEN_ON, Intent.ACTION_USER_PRESENT -> tracker.handleScreenEvent()
            Intent.ACTION_SCREEN_OFF -> tracker.handleScreenOff()
        }
    }
}
