package app.launcher

import kotlinx.coroutines.launch

/** The background colour row of the look settings: asks for the background mode in the activity. */
class BackgroundColorClick(
    private val activity: BaseLauncherActivity,
    private val screen: LookSettingsScreen2,
) : PreferenceClickListener {

    override fun onAction(row: PreferenceHolder2) {
        activity.activityScope.launch { screen.lookPresenter.applyDarkTheme(activity) }
    }
}
