/*
 * Starts, records and uninstalls launcher items. App items go through launchApp, which starts the
 * app from its stored intent or through launcherApps. On success, recordLaunch stamps the item,
 * sends throttled analytics and runs an ItemsRefresher coroutine. Action items go through the
 * companion's dispatchAction, which picks a launch path by the item's numeric type and records
 * success through recordActionLaunch. Both launch paths read menuHandler's currentState before
 * starting anything, and that state is what gets recorded.
 */
package app.launcher

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.launcher.ActivityStarter.start as startActivityOrThrow
import app.launcher.Analytics.logEvent
import app.launcher.AnimatorFactory.getViewBounds
import app.launcher.CoroutineUtils.logError
import app.launcher.DialogFactory2.showToast
import common.OverlayContainer
import common.PageNavigator
import dralalio.launcher.R
import dralalio.launcher.shortcut.NougatShortcutOpException
import dralalio.launcher.util.SwitchCaseException
import dralalio.launcher.util.exception.ActivityLaunchFailedException
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ninja.sesame.lib.bridge.v1.SesameFrontend

/**
 * Holds the collaborators that the launch, record and uninstall paths need. sessionRegistry is not
 * kept as a property; it is only passed to the Throttle below.
 */
class LaunchController(
    val context: Context,
    val scope: CoroutineScope,
    val dispatcher: AppHost,
    val shortcutSettings: BoundsReceiver,
    val unavailableAppHandler: ManagedProfileListener,
    val usageRecorder: UsageHolder,
    val actionItems: ActionItems,
    val shortcutRepository: ManagedProfileListener,
    val logger: ErrorHandler,
    val sesame: ActiveState,
    val intentFactory: WidgetController,
    val userProvider: UserProvider.UserAccess,
    val popupLauncher: PopupLauncher,
    val overlayController: OverlayContainer,
    val resolver: LockScreenStateListener,
    val productCatalog: ProductCatalog,
    val appRepository: AppRepository,
    val permissionProvider: AppContext2,
    val tracker: Sorter,
    sessionRegistry: ExecutorState,
    val menuHandler: kotlin.Lazy<PageNavigator>,
    ) : Surface() {

    /**
     * Set to the item of the most recent recordLaunch call and never cleared here.
     */
    var throttleState: LauncherItem? = null

    /**
     * Built once from the constructor's sessionRegistry and the shared scope.
     */
    val sessionTracker = Throttle(sessionRegistry, scope)

    /**
     * Only ColorItem and ContextProvider2 are handled; any other LauncherItem type throws
     * SwitchCaseException instead of being ignored.
     */
    override suspend fun uninstall(item: LauncherItem) {
        when (item) {
            is ColorItem -> uninstallApp(item.component)
            is ContextProvider2 -> actionItems.uninstall(item)
            else -> throw SwitchCaseException(item)
        }
    }

    /**
     * Called only after a launch has succeeded. ld is the navigator state that the caller read
     * before starting the activity.
     */
    fun recordLaunch(
        ld: Destination,
        item: LauncherItem,
        f: LaunchCallback,
        dur: Int
    ) {
        throttleState = item
        val recorder = usageRecorder as UsageHolder
        val ts = System.currentTimeMillis()
        // The three flags are derived from the type of f and passed on to ItemsRefresher.
        val action = f is ActionItem
        val fromRect = f is AppHomeItem
        val isMostUsed =
            f is HomeItem && f.kind == HomeItemKind.MOST_USED
        // Analytics events for an item are sent at most once every 30 minutes
        if (ts >= item.timestamp) {
            // item.timestamp holds the next time logging is allowed. For example, with ts =
            // 1,000,000 it becomes 2,800,000, so a launch at 2,000,000 skips both events and a
            // launch at 2,800,000 logs again.
            item.timestamp = ts + 1800000L
            val analytics = recorder.analytics
            if (action) logEvent(analytics, "open_action_item")
            logEvent(analytics, "open_item")
        }
        // The refresh runs asynchronously on the recorder's own scope and reuses ts, so it sees
        // the same launch time as the throttle check.
        recorder.scope.launch {
            ItemsRefresher(ld, action, fromRect, isMostUsed, dur, item, recorder, ts)()
        }
    }

    fun launchApp(
        s: ColorItem,
        view: View?,
        f: LaunchCallback,
        options: Bundle?,
        dur: Int
    ) {
        val ctx = context
        try {
            // Read before the activity starts, so the recorded state is the one in place when the
            // launch began.
            val loadOptionState = menuHandler.value.currentState()

            // Persistable items reuse their stored launch intent; all others are started by
            // component and user through launcherApps.
            if (s.isPersistable) {
                (s.launchIntent.value as Intent).apply {
                    // Without a view, sourceBounds is set to null.
                    sourceBounds =
                        view?.let { getViewBounds(it) }
                    ContextCompat.startActivity(ctx, this, options)
                }
            } else {
                val component = s.component
                shortcutSettings.launcherApps.startMainActivity(
                    component.component,
                    component.user,
                    view?.let { getViewBounds(it) },
                    options
                )
            }
            // Reached only when the start call did not throw, so failed launches are never
            // recorded.
            recordLaunch(loadOptionState, s, f, dur)
        } catch (e: Exception) {
            // Any exception lands here. A toast is shown when the item is invalid or there is no
            // view; otherwise the item is handed to the unavailable-app handler.
            if (!s.isValid || view == null) {
                showToast(ctx, R.string.error_app_not_available, ctx, 0)
            } else handleUnavailableApp(unavailableAppHandler, s)
        }
    }

    fun uninstallApp(app: ComponentUser) {
        with(app.component) {
            // This package URI is used as-is only by the fallback intent. The first intent
            // replaces its data with a URI that also carries the class name.
            val pkg = Uri.parse("package:$packageName")
            try {
                // ACTION_DELETE is tried first and carries the item's user handle. The fallback
                // ACTION_UNINSTALL_PACKAGE has no user extra. Only ActivityNotFoundException is
                // caught, so other failures propagate to the caller.
                context.startActivity(
                    Intent(Intent.ACTION_DELETE, pkg)
                        .setData(Uri.fromParts("package", packageName, className))
                        .putExtra(Intent.EXTRA_USER, app.user)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            } catch (e: ActivityNotFoundException) {
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_UNINSTALL_PACKAGE, pkg)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    logger.reportError(
                        e
                    )
                }
            }
        }
    }

    companion object {

        // Asks the user to confirm opening the app, showing its usage in minutes since the window start
        suspend fun confirmLaunch(
            lazyLauncher: LaunchController,
            item: ColorItem,
            throttle: UsageWindow
        ): Boolean {
            val label = item.label
            val usage = (throttle.usageSource as UsageDao).totalUsage(
                TimeRange(throttle.startMillis, System.currentTimeMillis())
            )
            // The conversion truncates: 150,000 ms of usage gives 2 minutes.
            val minutes = usage.milliseconds.toLong(DurationUnit.MINUTES).toInt()
            // Any dialog result other than POSITIVE counts as a refusal.
            return lazyLauncher.dispatcher.awaitDialog(
                morningModePrompt(label, minutes)
            ) == DialogResult.POSITIVE
        }

        fun dispatchAction(
            lazyLauncher: LaunchController,
            intent: ContextProvider2,
            v: View?,
            f: LaunchCallback,
            opts: Bundle?
        ) {
            val host = lazyLauncher.dispatcher
            val loadOption = lazyLauncher.menuHandler.value.currentState()
            val intents = intent.intents
            val source = intent.source
            val scope = lazyLauncher.scope
            val logger = lazyLauncher.logger
            val context = lazyLauncher.context
            // The type selects the path: 0 is a shortcut, 1 is plain intents, 2 goes through
            // SesameFrontend, 3 is a popup and 4 is a URI view. Any other value throws
            // SwitchCaseException.
            when (val type = intent.type) {
                0 -> {
                    if (!BuildVersionCheck.atLeastNougat) {
                        logger.reportError(IllegalStateException("Android version to low"))
                    } else {
                        try {
                            val packageName = source.packageName
                            val shortcutId = intent.target
                            val bounds = v?.let { getViewBounds(it) }
                            val launchOptions = makeLaunchOptions(context, v)
                            // When the source has no user, the provider's current user handle is
                            // used.
                            val user = source.user
                                ?: lazyLauncher.userProvider.userHandle
                            val helper = lazyLauncher.shortcutRepository
                            try {
                                helper.launcherApps.startShortcut(packageName, shortcutId, bounds, launchOptions, user)
                            } catch (e: Exception) {
                                // Any start failure is wrapped with code 1, so the outer catch
                                // handles every failure the same way, in a coroutine.
                                throw NougatShortcutOpException(1, null, e)
                            }
                            recordActionLaunch(lazyLauncher, loadOption, intent, f)
                        } catch (e: NougatShortcutOpException) {
                            scope.launch { handleShortcutFailure(lazyLauncher, intent, e) }
                        }
                    }
                }

                1 -> {
                    try {
                        // A single intent uses startActivity; two or more are started together as
                        // one array.
                        if (intents.size == 1) {
                            ContextCompat.startActivity(context, intents.first(), opts)
                        } else {
                            ContextCompat.startActivities(context, intents.toTypedArray(), opts)
                        }
                        recordActionLaunch(lazyLauncher, loadOption, intent, f)
                    } catch (e: SecurityException) {
                        // Only a single intent qualifies for the permission request.
                        if (intents.size == 1) {
                            val single = intents.first()
                            // A direct call needs CALL_PHONE: ask for it instead of reporting a failure
                            if (!BuildVersionCheck.newCallHandling
                                && BuildVersionCheck.atLeastMarshmallow && single.component == null
                                && single.action == "android.intent.action.CALL"
                            ) {
                                val permissions = lazyLauncher.permissionProvider as PermissionChecker
                                if (!permissions.hasPermission("android.permission.CALL_PHONE")
                                    && permissions.context.packageManager
                                        .hasSystemFeature("android.hardware.telephony")
                                ) {
                                    scope.launch { CallPhonePermissionCoroutine(lazyLauncher) }
                                    // Returns without logging or posting a failure event, because
                                    // the permission coroutine takes over.
                                    return
                                }
                            }
                        }
                        logError(e)
                        // The true flag marks a SecurityException failure; the generic catch below
                        // posts false.
                        host.launchCollection(LaunchFailedEvent(intent, true, 2))
                    } catch (e: Exception) {
                        logError(e)
                        host.launchCollection(LaunchFailedEvent(intent, false, 2))
                    }
                }

                2 -> {
                    if (intents.isEmpty()) {
                        logger.reportError(RuntimeException("no intent found"))
                    } else {
                        // Only the first intent is used; any others are ignored.
                        val first = intents.first()
                        val sesameSupport = lazyLauncher.sesame as ActiveState
                        if (sesameSupport.isEnabled()) {
                            val sesameContext = sesameSupport.context
                            SesameFrontend.addPackageAuth(sesameContext, first)
                            sesameContext.startActivity(first)
                        }
                        // Recorded whether or not the bridge is enabled.
                        recordActionLaunch(lazyLauncher, loadOption, intent, f)
                    }
                }

                3 -> {
                    // The popup needs an anchor view; a null view throws IllegalArgumentException
                    // here.
                    requireNotNull(v)
                    lazyLauncher.popupLauncher.show(intent, lazyLauncher, f, v)
                }

                4 -> {
                    try {
                        // target is parsed as a URI and opened with a VIEW intent. Neither this
                        // branch nor the popup branch calls recordActionLaunch.
                        startActivityOrThrow(
                            context,
                            Intent("android.intent.action.VIEW").setData(Uri.parse(intent.target)),
                            v
                        )
                    } catch (e: ActivityLaunchFailedException) {
                        logger.reportError(e)
                    }
                }

                else -> throw SwitchCaseException(type)
            }
        }

    }
}
