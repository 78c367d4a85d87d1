/*
 * Runs as a coroutine block from the icon pack activity. It asks the repository held in the
 * activity's lazy holder whether applying the named pack should send the user home, and does so if
 * yes. It then always closes the activity.
 */
package app.launcher

import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

internal class ApplyIconPackTask(
    private val activity: ApplyIconPackActivity,
    private val packageName: String,
) : Function2<CoroutineScope, Continuation<Any?>, Any?> {
    // The form the activity launches it in (a coroutine block, made with its continuation).
    constructor(activity: ApplyIconPackActivity, packageName: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
        this(activity, packageName)

    /**
     * Starts invokeSuspend with the given completion and returns either its result or the
     * suspension marker; the scope argument is not used.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (suspend { invokeSuspend() }).startCoroutineUninterceptedOrReturn(completion)

    suspend fun invokeSuspend() {
        val host: ContactsRepository = activity.lazyHolder.value as ContactsRepository
        val config = activity.activityTracker
        val shouldReturnHome = host.shouldReturnHome(config, packageName, activity)
        if (shouldReturnHome) {
            activity.returnToHome()
        }
        
        // Reached whether or not the home screen was shown.
        activity.finish()
    }
}
