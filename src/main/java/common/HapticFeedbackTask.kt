package common

import android.view.HapticFeedbackConstants
import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A tick when a rubber band layout is flung against its edge; a stronger one for a faster fling. */
class HapticFeedbackTask(val view: View, val intensity: Float, completion: Continuation<*>?) : SuspendTask() {
    override suspend fun run(scope: CoroutineScope) {
        if (intensity <= 0f) return
        view.performHapticFeedback(
            if (intensity > 0.5f) HapticFeedbackConstants.CONTEXT_CLICK else HapticFeedbackConstants.CLOCK_TICK
        )
    }
}
