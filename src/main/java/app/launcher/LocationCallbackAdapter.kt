package app.launcher

import android.location.Location
import kotlinx.coroutines.CancellableContinuation
import java.util.function.Consumer
import kotlin.coroutines.resume

/** Hands the location LocationManager.getCurrentLocation delivers (null when none) to the waiting coroutine. */
class LocationCallbackAdapter(private val continuation: CancellableContinuation<Location?>) : Consumer<Location?> {
    override fun accept(location: Location?) {
        if (continuation.isActive) continuation.resume(location)
    }
}
