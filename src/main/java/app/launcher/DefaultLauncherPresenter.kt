/*
 * Presents the "set as default home app" and "update the launcher" prompts and runs the flows
 * behind them. Prompts are created in createTip and gated by shouldShowTip. Their visibility
 * depends on launcherIsDefault, which onDefaultLauncherChanged keeps current. The default-home
 * flow first tries the system role request dialog and polls for default status while it is open.
 * It falls back to the home settings screen, and then to a HOME intent launch, when the dialog is
 * missing or dismissed at once.
 */
package app.launcher

import android.app.Activity
import android.app.role.RoleManager
import android.os.Build
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import dralalio.launcher.R
import dralalio.launcher.ui.FakeActivity
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withContext

class DefaultLauncherPresenter(
    private val context: Context,
    private val launcherHost: DefaultLauncherHost,
    private val analytics: AnalyticsTracker,
    private val promptEventBus: PromptEventBus,
    @JvmField val scope: CoroutineScope,
    private val remoteConfig: RemoteConfigManager,
    private val dialogHelper: AppRoleManager,
    private val settingsStore: SettingsStore,
) : BatchObserver, DefaultLauncherPresenterHost, AnnotatedEventObserver {

    /**
     * Starts true, so the set-default tip stays hidden until onDefaultLauncherChanged reports a
     * state.
     */
    private var launcherIsDefault = true

    init {
        // Subscribes to launcher events such as onDefaultLauncherChanged, and queues the update
        // tip so shouldShowTip can check cachedNeedsUpdate right away.
        launcherHost.eventBus.add(this)
        promptEventBus.register(TipKind.UPDATE_LAUNCHER, this)
    }

    override fun createTip(action: TipKind, promptContext: TipContext): BasePrompt {
        return when (action) {
            TipKind.SET_DEFAULT_LAUNCHER -> createPromptDialog(
                promptContext.factory,
                promptContext,
                title = if (launcherHost.preferences.getLong("dralalio.launcher.key.LAST_SET_AS_DEFAULT_DATE", 0L) == 0L) {
                    R.string.select_home_first_time
                } else {
                    R.string.select_home_again
                },
                primaryButton = R.string.button_sure,
                leftAction = OptionAction(this, 0),
                iconRes = R.drawable.ic_ip_act_home,
            )

            TipKind.UPDATE_LAUNCHER -> {
                // A blacklisted host gets the issue prompt with OptionAction id 1; otherwise the
                // outdated prompt uses id 2. Each prompt's action carries its own id.
                if (launcherHost.isBlacklisted()) {
                    createPromptDialog(
                        promptContext.factory,
                        promptContext,
                        title = R.string.update_prompt_issue_title,
                        primaryButton = R.string.button_okay,
                        leftAction = OptionAction(this, 1),
                        iconRes = R.drawable.ic_ip_act_alert,
                    )
                } else {
                    createPromptDialog(
                        promptContext.factory,
                        promptContext,
                        title = R.string.update_prompt_outdated_title,
                        primaryButton = R.string.button_learn_more,
                        leftAction = OptionAction(this, 2),
                        iconRes = R.drawable.ic_ip_act_alert,
                    )
                }
            }

            else -> throw SwitchCaseException(action)
        }
    }

    fun onHomeClick(view: View) {
        scope.launch {
            launchHomeSettingsFlow(view, true)

            analytics.trackEvent("change_home")
        }
    }

    fun openDownloadPage(view: View) {
        // Uses the store listing when an app can handle it; only when none is found does it open
        // the remote-config link, or the built-in URL if that key is null.
        if (openPlayStoreListing(view)) return

        val downloadUrl = remoteConfig.getNullableString("external_download_link")
            ?: "https://updates.example/releases"

        context.openUrl(downloadUrl)
    }

    override fun onDefaultLauncherChanged(isDefault: Boolean, wasDefault: Boolean) {
        if (isDefault) analytics.trackEvent("launcher_set_as_default")

        // Once either flag is true, the set-default tip is suppressed. For example,
        // isDefault=false with wasDefault=true still leaves launcherIsDefault true.
        launcherIsDefault = isDefault || wasDefault
        promptEventBus.register(TipKind.SET_DEFAULT_LAUNCHER, this)
    }

    suspend fun launchHomeSettingsFlow(view: View?, isHome: Boolean): Boolean {
        // Runs on Main; the intent is null on builds without the flag, and getHomeSettingsIntent
        // also returns null there. A null intent sends the flow straight to openHomeSettings.
        val intent = if (BuildFlags.IS_O_PLUS) {
            withContext(Dispatchers.Main) {
                getHomeSettingsIntent()
            }
        } else {
            null
        }

        if (intent == null) return openHomeSettings(view, isHome)

        intent.sourceBounds = view?.let(AnimatorFactory::getViewBounds)

        val options = AnimatorFactory2.createActivityOptions(context, view)
        val startMillis = System.currentTimeMillis()
        // The refresh runs on its own and is not awaited. prefetchJob only completes once
        // checkDefaultLauncher is true, so the select below yields null when default status is
        // reached before the activity reports back.
        scope.launch { launcherHost.onRefresh() }
        val prefetchJob = scope.launch { prefetchDialogs() }
        val result = scope.async { intent.launchForResult(dialogHelper, options) }

        // Whichever finishes first: the launched activity's result, or the other job (no result then)
        val activityResult = select {
            result.onAwait { it }
            prefetchJob.onJoin { null }
        }
        // Stops the polling loop when the activity result won the select; otherwise
        // prefetchDialogs would keep running.
        prefetchJob.cancel()

        // Only a RESULT_CANCELED result arriving while startMillis.isWithin(500L) holds counts as
        // the dialog being dismissed at once. For example, a cancel 200 ms in falls back to
        // openHomeSettings. A null result, a non-cancel result or a late cancel just reports the
        // current default state.
        if (
            !startMillis.isWithin(
                500L,
            ) || activityResult == null || activityResult.resultCode != Activity.RESULT_CANCELED
        ) {
            return launcherHost.isDefaultOrPromptSuppressed(isHome)
        } else {
            return openHomeSettings(view, isHome)
        }
    }

    suspend fun requestDefaultLauncher(): DefaultLauncherRequestResult {
        // Skips the confirmation dialog when already default or when the host suppresses the
        // prompt.
        if (launcherHost.isDefaultOrPromptSuppressed(false)) return DefaultLauncherRequestResult.ALREADY_DEFAULT

        val roleResult = dialogHelper.requestRoleHolder(SetDefaultLauncherDialog)
        // Any answer other than POSITIVE ends the request without starting the system flow.
        if (roleResult != DialogResult.POSITIVE) return DefaultLauncherRequestResult.STILL_NOT_DEFAULT

        val isDefault = launchHomeSettingsFlow(null, false)
        return if (isDefault) {
            DefaultLauncherRequestResult.NOW_DEFAULT
        } else {
            DefaultLauncherRequestResult.STILL_NOT_DEFAULT
        }
    }

    override fun shouldShowTip(action: TipKind): Boolean = when (action) {
        TipKind.SET_DEFAULT_LAUNCHER -> !launcherIsDefault
        // Any other TipKind is rejected with SwitchCaseException, matching createTip.
        TipKind.UPDATE_LAUNCHER -> launcherHost.cachedNeedsUpdate
        else -> throw SwitchCaseException(action)
    }

    fun openPlayStoreListing(view: View): Boolean {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri
                .Builder()
                .scheme("market")
                .authority("details")
                .appendQueryParameter("id", "dralalio.launcher")
                .build()

            val referrer = Uri
                .Builder()
                .scheme("android-app")
                .authority(context.packageName)
                .build()

            putExtra(Intent.EXTRA_REFERRER, referrer)
        }

        // Searches the resolved handlers for the store package and pins the intent to it, so no
        // chooser appears. Returns false when that package is not among the matches.
        for (info in context.packageManager.queryActivities(intent)) {
            val packageName = info.activityInfo.applicationInfo.packageName
            if (packageName == "com.android.vending") {
                val activityInfo = info.activityInfo
                intent.component = ComponentName(activityInfo.applicationInfo.packageName, activityInfo.name)
                intent.start(context, view)

                return true
            }
        }

        return false
    }

    suspend fun openHomeSettings(view: View?, isHome: Boolean): Boolean {
        try {
            // A failed launch of the home settings screen, reported as
            // ActivityLaunchFailedException, moves on to the HOME intent fallback.
            Intent(Settings.ACTION_HOME_SETTINGS).startActivity(context, view)
        } catch (_: ActivityLaunchFailedException) {
            try {
                val packageManager = context.packageManager
                val fakeActivityComponentName = ComponentName(context, FakeActivity::class.java)
                val state = PackageManager.COMPONENT_ENABLED_STATE_ENABLED

                // FakeActivity is enabled only around the HOME intent launch and then set back to
                // its manifest default state. DONT_KILL_APP keeps this process alive while the
                // component state changes.
                packageManager.setComponentEnabledSetting(fakeActivityComponentName, state, PackageManager.DONT_KILL_APP)
                context.startActivity(
                    Intent(Intent.ACTION_MAIN)
                        .addCategory(Intent.CATEGORY_HOME)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )

                val disabledState = PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
                packageManager.setComponentEnabledSetting(
                    fakeActivityComponentName,
                    disabledState,
                    PackageManager.DONT_KILL_APP,
                )
            } catch (_: ActivityNotFoundException) {
                // ActivityNotFoundException gets the generic error message. Any other failure
                // shows a toast and is also reported through ErrorReporter.
                context.showError(R.string.error_unknown)
            } catch (e: Exception) {
                Toast
                    .makeText(context, context.getString(R.string.error_something_went_wrong), Toast.LENGTH_SHORT)
                    .show()
                ErrorReporter.logException(e)
            }
        }

        // Every path, whether it succeeded or failed, reloads the device profile before reading
        // the default state for the caller.
        settingsStore.loadDeviceProfile()
        return launcherHost.isDefaultOrPromptSuppressed(isHome)
    }

    override fun notifyUpdateLauncher() {
        // Queues the update tip again, so it can be shown after later update checks and not only
        // at construction.
        promptEventBus.register(TipKind.UPDATE_LAUNCHER, this)
    }

    /** The system's request to become the home app (Android 10+); null when there is none to make. */
    fun getHomeSettingsIntent(): Intent? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return null
        val roleManager = context.getSystemService(RoleManager::class.java) ?: return null
        // No intent is built when the home role is unavailable or this app already holds it; the
        // caller then uses the settings screen instead.
        if (!roleManager.isRoleAvailable(RoleManager.ROLE_HOME) || roleManager.isRoleHeld(RoleManager.ROLE_HOME)) return null
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME)
    }

    /** Resumes once the launcher is the default home app (checked twice a second). */
    suspend fun prefetchDialogs() {
        // Loops with no limit of its own; launchHomeSettingsFlow cancels it after the select.
        while (!launcherHost.checkDefaultLauncher()) {
            delay(500L)
        }
    }
}
