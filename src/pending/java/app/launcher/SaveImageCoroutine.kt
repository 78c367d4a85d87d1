/*
 * Plays a save sequence on the view held in viewHolder: it fades, shrinks and spins the view out,
 * hides it while animationTarget.playSave runs against the activity's root view, shows a toast if
 * the save succeeds, then springs the view back. label marks three suspension points (fade-out,
 * save, fade-in), and state keeps the label read on entry so the try block can tell a resume after
 * the save from a first pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.launcher

import android.view.View
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.util.FileSaver.FileSaveException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class SaveImageCoroutine(
    @JvmField val viewHolder: ValueHolder, @JvmField val animationTarget: Animator2,
    @JvmField val homeActivity: HomeActivity, completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Resume point of the state machine.
    @JvmField
    var label = 0

     override fun invokeSuspend(result: Any?): Any? {
         val suspended = COROUTINE_SUSPENDED
         val state = label
         when (state) {
             0 -> {
                 result.throwOnFailure()
                 (viewHolder.value as View).alpha = 1f
                 (viewHolder.value as View).rotation = 0f
                 // Resetting alpha and rotation just above means the 1000 ms fade-out always runs
                 // the full range to alpha 0, rotation 180 and scale 0.8.
                 val fadeOut = (viewHolder.value as View).animate().alpha(0f).setInterpolator(Interpolators.fadeOut)
                     .setDuration(1000).rotation(180f).scaleX(0.8f).scaleY(0.8f)
                 label = 1
                 if (fadeOut.awaitAnimation(this) === suspended) {
                     return suspended
                 }
             }
             1 -> result.throwOnFailure()
             2 -> {
                 // The outcome of the save is checked below.
             }
             3 -> {
                 result.throwOnFailure()
                 return Unit
             }
             else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
         }

         try {
             // State 2 means the coroutine resumed after playSave, and rethrowing its failure
             // here, inside the try, lets a FileSaveException reach the catch below.
             if (state == 2) {
                 result.throwOnFailure()
             } else {
                 // Keep the view hidden while the image is saved.
                 (viewHolder.value as View).visibility = View.GONE
                 val rootView: ViewGroup = homeActivity.rootView
                 label = 2
                 if (animationTarget.playSave(rootView, this) === suspended) {
                     return suspended
                 }
             }

             Toast.makeText(homeActivity, "\ud83d\udcbe to ${if (BuildFlags.usePublicPictures) "Pictures folder" else "App's pictures folder"}", Toast.LENGTH_SHORT).show()
         } catch (e: FileSaveException) {
             // Only FileSaveException is caught, so the code goes on to restore the view. Any
             // other exception leaves invokeSuspend before the view is shown again.
             ErrorReporter.log(animationTarget.itemKey, e)
         }

         (viewHolder.value as View).visibility = View.VISIBLE
         // Runs whether the save succeeded or failed, bringing the view back over 250 ms with an
         // overshoot to alpha 1, scale 1 and rotation 0.
         val fadeIn = (viewHolder.value as View).animate().alpha(1f).setInterpolator(OvershootInterpolator())
             .setDuration(250).scaleX(1f).scaleY(1f).rotation(0f)
         label = 3
         if (fadeIn.awaitAnimation(this) === suspended) {
             return suspended
         }
         return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SaveImageCoroutine(viewHolder, animationTarget, homeActivity, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SaveImageCoroutine).invokeSuspend(Unit)
}
