/*
 * Shows the break screen and then marks the session step done. BreakerLauncher, called with a
 * scope, passes the session's usage breaker to launchBreaker. That function runs inside the
 * breaker's asActive block: it may take audio focus, opens UsageBreakerActivity and, after five
 * minutes, reports SUCCESS to the session.
 */
package app.launcher

import android.content.Intent
import android.media.AudioManager

import dralalio.launcher.usage_breaker.UsageBreakerActivity
import kotlin.coroutines.Continuation
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

private suspend fun CoroutineScope.launchBreaker(
  usageBreaker: UsageBreakerPolicy,
  context: ClockSessionController,
) {
  usageBreaker.asActive {
    // Smart-casts the policy so that its state can be read; any other policy type throws
    // IllegalArgumentException here.
    require(usageBreaker is StatefulUsageBreakerPolicy)
    val launcherViewModel = context.breakerController

    // Focus is requested only before the breaker reaches FinalIdle; the screen is started in
    // either case.
    if (usageBreaker.state !is UsageBreakerState.FinalIdle) {
      val audio = launcherViewModel.audioManagerLazy.value
      val audioManager = audio.audioManager
      if (audioManager != null) {
        // Oreo and later use the prebuilt focus request; older versions ask for transient focus on
        // the alarm stream.
        if (ApiLevel.atLeastOreo) {
          audioManager.requestAudioFocus(audio.focusRequest)
        } else {
          audioManager.requestAudioFocus(
            null,
            AudioManager.STREAM_ALARM,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT,
          )
        }
      }
    }
    val activityContext = launcherViewModel.context
    startActivityCompat(
      activityContext,
      Intent(activityContext, UsageBreakerActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION),
      null,
    )

    // Wait five minutes, then update the state
    delay(5.minutes)
    // Runs only after the full delay; if the coroutine is cancelled during the wait, SUCCESS is
    // never set.
    context.setState(CoroutineStateTag.SUCCESS)
  }
}

/** The break ClockSessionController launches when a break is due: the break screen, then the session goes on. */
class BreakerLauncher(
  @Suppress("UNUSED_PARAMETER") state: SessionState,
  private val session: ClockSessionController,
  @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) =
    scope.launchBreaker(session.breakerController.usageBreaker, session)
}
