/*
 * Suspend callback applying the dark theme through the repository's presenter, casting the screen
 * to BaseLauncherActivity.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope

internal class DismissPromptLambda(
  private val repo: LookSettingsScreen2,
  private val screen: ActivityContext,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    repo.lookPresenter.applyDarkTheme(screen as BaseLauncherActivity)
  }
}
