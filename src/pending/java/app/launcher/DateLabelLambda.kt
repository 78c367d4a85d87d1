/*
 * Suspend callable that reads a time from the holder and, only when it is non-null, stores its
 * date-formatted label back on the holder.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import java.text.DateFormat

class DateLabelLambda(
    private val holder: SessionHolder
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val time = holder.fetchTime()
        if (time != null) {
            val label = try {
                DateFormat.getDateInstance().format(java.lang.Long(time))
            } catch (e: IllegalArgumentException) {
                // A format failure is reported and leaves the label null instead of propagating.
                Preconditions.report(e, "Cannot format $time")
                null
            }
            holder.label = label
        }
    }
}
