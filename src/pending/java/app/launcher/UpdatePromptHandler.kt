/*
 * Collects update events and drives the update screen's reaction to each. Loaded fades the content
 * in and stores the reveal time in the shared backoff object, which Tap later reads to hold
 * content visible before scrolling the slot pool. Network, update-check and error events wait for
 * the prompt and status, then show an icon and message, and errors also cancel the collecting
 * scope.
 */
package app.launcher

import android.os.SystemClock
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal class UpdatePromptHandler(
  private val screen: UpdateScreen,
  private val timing: RetryBackoff,
  private val scope: CoroutineScope,
) : FlowCollector<UpdateEvent> {
  override suspend fun emit(event: UpdateEvent) {
    when (event) {
      UpdateEvent.Loaded -> screen.contentView.run {
        animate()
          .alpha(1f)
          .setInterpolator(Interpolators.fadeIn)
          .setDuration(300L)
        startReveal()
        // Tap measures its 270 ms minimum from this timestamp.
        timing.startTime = SystemClock.elapsedRealtime()
      }

      UpdateEvent.Tap -> {
        screen.hapticsManager
          .newSession(HapticFeedback.NONE, HapticSource.Tap)
          .play(screen.hapticTarget)

        screen.awaitPrompt()

        // Keep the content on screen for at least 270 ms after it was shown.
        val elapsed = SystemClock.elapsedRealtime() - timing.startTime
        val remaining = 270L - elapsed
        // Example: a tap 100 ms after the reveal waits 170 ms, while at 300 ms the remaining time
        // is -30 and delay returns immediately.
        delay(remaining)

        val pool = screen.slotPool
        pool.syncState()
        pool.syncState()
        val index = pool.cursor.index
        val target = pool.indexer.resolve(index, true)
        pool.scrollTo(target, if (target == 1) 1 else 2, true)
        screen.awaitDone()
      }

      UpdateEvent.NetworkCheck -> {
        screen.awaitPrompt()
        screen.awaitStatus()
        screen.showMessage(
          drawableResId = R.drawable.ic_ip_act_no_internet_connection,
          message = screen.context.getString(R.string.error_no_network_v2),
        )

        // Suspends until connectivity returns, and only then do the three text views fade out and
        // the slot pool get dismissed.
        screen.networkMonitor.awaitConnection()

        screen.titleView.animate()
          .alpha(0f)
          .setInterpolator(Interpolators.fadeOut)
          .setDuration(250L)
        screen.bodyView.animate()
          .alpha(0f)
          .setInterpolator(Interpolators.fadeOut)
          .setDuration(250L)
        screen.footerView.animate()
          .alpha(0f)
          .setInterpolator(Interpolators.fadeOut)
          .setDuration(250L)

        screen.slotPool.dismiss()
      }

      UpdateEvent.UpdateCheck -> {
        screen.awaitPrompt()
        screen.awaitStatus()
        screen.showMessage(
          drawableResId = R.drawable.ic_ip_act_alert,
          message = screen.context.getString(R.string.update_prompt_outdated_title),
        )
      }

      is UpdateError -> {
        screen.awaitPrompt()
        screen.awaitStatus()
        screen.showMessage(
          drawableResId = R.drawable.ic_ip_act_alert,
          message = appendMessage(event.exception).toString(),
        )
        logException(event.exception)
        // Cancels the scope passed in, ending coroutines running in it after the error has been
        // shown and logged.
        scope.cancel()
      }

      else -> {}
    }
  }
}
