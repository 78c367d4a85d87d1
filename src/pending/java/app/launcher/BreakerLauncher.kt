package app.launcher

import android.content.Intent
import android.media.AudioManager

import dralalio.launcher.usage_breaker.UsageBreakerActivity
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.delay

private suspend fun ExecutionQueue.launchBreaker(
  usageBreaker: UsageBreakerPolicy,
  context: BatchSource,
) {
  usageBreaker.asActive {
    require(usageBreaker is StatefulUsageBreakerPolicy)
    val launcherViewModel = context.controller

    if (usageBreaker.state !is UsageBreakerState.FinalIdle) {
      val audio = launcherViewModel.audioManagerLazy.value
      val audioManager = audio.audioManager
      if (audioManager != null) {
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
    context.setState(CoroutineStateTag.SUCCESS)
  }
}
