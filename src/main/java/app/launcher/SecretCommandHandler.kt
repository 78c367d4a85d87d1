/*
 * Runs developer commands that are typed in by name, dispatching each one to launcher subsystems
 * resolved through Koin. A call to executeWithConfirmation resolves the name to a SecretCommand
 * and decides whether the confirmation dialog may be skipped. It then calls runCommand, which
 * checks for an outdated client, optionally asks for confirmation, collapses the screen stack and
 * calls executeCommand to branch on the command kind. Any SecretCommandException raised along the
 * way becomes an error dialog. Fields marked with inject() resolve lazily on first access, while
 * the other dependencies are fetched with get() on each use.
 */
package app.launcher

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.icon.icon_pack.custom_icon.CustomIconUploadWorker
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.secretcmd.SecretCommandException
import dralalio.launcher.ui.HomeActivity
import dralalio.launcher.usage.report.UsageReportUploadWorker
import dralalio.launcher.util.exception.ClientIsOutdatedException
import java.util.Objects
import java.util.UUID
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

/**
 * Executes test and debugging command such as cache refresh or icon set testing
 */
class SecretCommandHandler(val activity: HomeActivity) : KoinComponent {

    /**
     * The activity doubles as the Context for toasts, string lookups and intents, so these calls
     * need the activity to still be usable.
     */
    val context: Context = activity
    val appHost: AppHost by inject()
    val settings: SettingsStore2 by inject()
    private val iconCustomizer: IconCustomizer by inject()
    val purchaseRestorer: PurchaseRestorer by inject()
    private val commandRegistry: CommandRegistry by inject()
    private val widgetRepository: WidgetRepository by inject()
    val screenStack: ScreenStackController by inject()
    val prefs: SharedPreferences by inject()
    private val onboardingHolder: OnboardingHolder by inject()
    private val billing: Billing by inject()
    val clockSettings: ClockController by inject()
    private val launcherPrompt: LauncherPrompt by inject()
    /**
     * Built eagerly with the activity; many command kinds delegate to this helper rather than to
     * injected services.
     */
    private val commandHelper = CacheHolder(activity)

    /**
     * Order matters: outdated-client check, then optional confirmation, then collapse, then
     * execute. A refusal or an outdated client returns before the screen stack is touched.
     */
    suspend fun runCommand(command: SecretCommand, needsConfirmation: Boolean) {
        // An outdated client only reports ClientIsOutdatedException and runs nothing, not even the
        // confirmation dialog.
        if (launcherPrompt.isClientOutdated) {
            get<ErrorReporter>().reportError(ClientIsOutdatedException())
            return
        }
        // The && short-circuits, so confirmCommand is only awaited when the caller asked for
        // confirmation.
        if (needsConfirmation && !confirmCommand(command)) {
            return
        }
        // Collapse happens before execution, so it stays collapsed even when the command then
        // throws.
        screenStack.collapse()
        try {
            executeCommand(command)
        } catch (e: SecretCommandException) {
            ComponentFactory.showDialog(appHost) { IconCollector(15, e) }
        }
    }

    /**
     * Throws SecretCommandException for invalid input or an unmet device condition; runCommand
     * catches these and shows them to the user.
     */
    suspend fun executeCommand(command: SecretCommand) {
        // An empty parameter list always passes this check, whatever the kind. For example, params
        // ["x"] on a kind whose allowsParams is false throws before any branch runs.
        if (!command.kind.allowsParams && command.params.isNotEmpty()) {
            throw SecretCommandException("Parameters not allowed", null)
        }
        when (command.kind) {
            SecretCommandKind.LaunchForTrial -> {
                // Shows whatever ViewSettings.getBoolean returns for this key, with false as the
                // default when nothing is stored.
                showToggleToast(
                    ViewSettings.getBoolean(
                        prefs,
                        "KEY_TOOLBAR",
                        false
                    )
                )
            }

            SecretCommandKind.Settings -> {
                commandHelper.showSettingsCommand()
            }

            SecretCommandKind.Help -> {
                commandHelper.openHelp()
            }

            SecretCommandKind.ToggleWallpaperMode -> {
                // The toast reflects the Boolean returned by toggleTestPurchases, and the purchase
                // refresh that follows is passed a null first argument and PurchaseSource.UNKNOWN.
                showToggleToast(billing.toggleTestPurchases())
                billing.refresh(null, PurchaseSource.UNKNOWN)
            }

            SecretCommandKind.ResetOnePlusPurchase -> {
                get<Counter>().reset(get<PoolHolder>())
            }

            SecretCommandKind.RefreshFeeds -> {
                get<FeedMarker>().dao.refreshFeeds()
            }

            SecretCommandKind.ToggleHaptics -> {
                commandHelper.toggleHaptics()
            }

            SecretCommandKind.ToggleDebugMode -> {
                commandHelper.toggleCache()
            }

            SecretCommandKind.TestFeeds -> {
                screenStack.evictionController.refresh()
            }

            SecretCommandKind.CreateWidgetsHostView -> {
                onboardingHolder.onboarding.checkLayout()
            }

            SecretCommandKind.ClearDabs -> {
                commandHelper.refreshIcons()
            }

            SecretCommandKind.ShowMarquee -> {
                // Exactly one parameter is allowed; zero or two or more throw before anything is
                // written.
                if (command.params.size != 1) {
                    throw SecretCommandException("Command requires exactly 1 parameter", null)
                }
                val chars = command.params.first()
                // core-ktx edit applies both writes as one batch, so the characters and the icon
                // type value 3 are stored together.
                prefs.edit {
                    putString("dralalio.launcher.key.FAB_CUSTOM_CHARACTERS", chars)
                    putInt("dralalio.launcher.key.FAB_ICON_TYPE", 3)
                }
            }

            SecretCommandKind.ClearPhones -> {
                commandHelper.clearCache()
            }

            SecretCommandKind.CheckBackoff -> {
                // Runs the backoff check with freshly resolved dependencies and null as the last
                // argument.
                BackoffController.checkState(
                    get<ProfileManager>(),
                    get<AppListSource>(),
                    get<ErrorReporter>(),
                    null
                )
            }

            SecretCommandKind.DebugAction -> {
                commandHelper.runDebugAction()
            }

            SecretCommandKind.UploadCustomIcons -> {
                // Each run builds a new one-time request and enqueues it under a fixed name string
                // as a one-element list.
                val request = OneTimeWorkBuilder(CustomIconUploadWorker::class.java).build()
                WorkSpecHolder.get(activity).enqueue(
                    "CustomIconUploadWork.OneTime",
                    listOf(request)
                )
            }

            SecretCommandKind.UploadUsage -> {
                // Same pattern as the icon upload, with its own work name and worker class.
                val request = OneTimeWorkBuilder(UsageReportUploadWorker::class.java).build()
                WorkSpecHolder.get(activity).enqueue(
                    "UsageReportUploadWork.OneTime",
                    listOf(request)
                )
            }

            SecretCommandKind.EnableNotificationService -> {
                get<NotificationAccessListener>().enable()
            }

            SecretCommandKind.DisableNotificationService -> {
                get<NotificationAccessListener>().disable()
            }

            SecretCommandKind.RestartNotificationListener -> {
                // The listener toggle runs on the IO dispatcher, and its Boolean result is shown
                // back on the caller's dispatcher.
                val enabled = withContext(Dispatchers.IO) {
                    commandHelper.toggleNotificationListener()
                }
                showToggleToast(enabled)
                // Suspends for 500 ms without blocking the thread, after the toast is posted and
                // before the restart is scheduled.
                delay(500)
                // Schedule the home screen to start again, then end the process
                val alarmManager = ContextCompat.getSystemService(activity, AlarmManager::class.java)
                if (alarmManager != null) {
                    // FLAG_IMMUTABLE is added only where BuildVersionCheck reports support.
                    // FLAG_CANCEL_CURRENT cancels any matching pending intent before this one is
                    // created.
                    val flags = if (BuildVersionCheck.SUPPORTS_IMMUTABLE_FLAG) {
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
                    } else {
                        PendingIntent.FLAG_CANCEL_CURRENT
                    }
                    // The RTC alarm fires 100 ms of wall-clock time after scheduling and
                    // relaunches HomeActivity. RTC alarms do not wake a sleeping device.
                    alarmManager.set(
                        AlarmManager.RTC,
                        System.currentTimeMillis() + 100,
                        PendingIntent.getActivity(
                            activity,
                            15476,
                            Intent(activity, HomeActivity::class.java),
                            flags
                        )
                    )
                    // Ends the process right after scheduling the alarm, so nothing after this
                    // line runs on the success path.
                    exitProcess(0)
                }
                // Reached only when no AlarmManager could be obtained, in which case the process
                // keeps running.
                Toast.makeText(activity, activity.getString(R.string.error_unknown), Toast.LENGTH_SHORT).show()
            }

            SecretCommandKind.DebugUsageBreaker -> {
                // Shows the stored value of this key, defaulting to false.
                showToggleToast(ViewSettings.getBoolean(prefs, "dralalio.launcher.key.DEBUG_USAGE_BREAKER", false))
            }

            SecretCommandKind.RestartCard -> {
                // The feeds are read from AppFilterProvider at call time and handed to the card
                // repository refresh.
                val feeds = get<AppFilterProvider>().feeds
                get<CardRepository>().refresh(feeds)
            }

            SecretCommandKind.TestPurchase -> {
                commandHelper.showAppsList()
            }

            SecretCommandKind.CustomDebugAction -> {
                // This kind always throws, so runCommand shows the message as an error dialog.
                throw SecretCommandException(
                    "Override this command with your debug action in the SecretCommandHelper",
                    null
                )
            }

            SecretCommandKind.ResetEcommerce -> {
                // Calls reset with no arguments, unlike ResetOnePlusPurchase, which passes a
                // PoolHolder.
                get<Counter>().reset()
            }

            SecretCommandKind.ShowInfoDialog -> {
                commandHelper.showDialogs()
            }

            SecretCommandKind.ShowInfoDialogs -> {
                commandHelper.openDialogs()
            }

            SecretCommandKind.DebugRxTest -> {
                // Devices where BuildVersionCheck.IS_R is false get an error dialog instead of the
                // status view.
                if (!BuildVersionCheck.IS_R) {
                    throw SecretCommandException("This command is only available on Android 11 and above", null)
                }
                commandHelper.showStatus()
            }

            SecretCommandKind.SortFeedsByCount -> {
                commandHelper.resetState()
            }

            SecretCommandKind.TestBuildDoneWork -> {
                commandHelper.testBuildDoneWork()
            }

            SecretCommandKind.TestCacheLoading -> {
                get<Counter>().resetAll()
            }

            SecretCommandKind.SortFeedsByPackage -> {
                get<MemberProvider>().load()
            }

            SecretCommandKind.RebuildActively -> {
                // Passes the screen stack and a freshly resolved RowLayout to the onboarding load.
                onboardingHolder.onboarding.load(screenStack, get<RowLayout>())
            }

            SecretCommandKind.CustomizeAppIcons -> {
                // The three customization kinds share one entry point and differ only in the
                // IconCustomizationTarget they pass.
                iconCustomizer.showIconCustomization(IconCustomizationTarget.ALL_ICONS)
            }

            SecretCommandKind.CustomizeAppLabels -> {
                iconCustomizer.showIconCustomization(IconCustomizationTarget.ALL_LABELS)
            }

            SecretCommandKind.CustomAppProperties -> {
                iconCustomizer.showIconCustomization(IconCustomizationTarget.APP_ALL_PROPERTIES)
            }

            SecretCommandKind.RefreshAppIcons -> {
                commandHelper.showLockScreen()
            }

            SecretCommandKind.TestRepositorySuggestions -> {
                commandHelper.clearIconCache()
            }

            SecretCommandKind.ResetGrid -> {
                settings.setEnabled(true)
            }

            SecretCommandKind.TestCustomIconBatching -> {
                // Starts BatchedNotificationsActivity through ComponentFactory, passing null as
                // the third argument.
                ComponentFactory.start(
                    context, Intent(
                        context, BatchedNotificationsActivity::class.java
                    ), null
                )
            }

            SecretCommandKind.ValidateSettings -> {
                commandHelper.reloadSettings()
            }

            SecretCommandKind.EvaluateSettings -> {
                // The two Boolean arguments select which value getValue returns, and both labels
                // in the toast print value.primary.
                val value = get<DialogManager>().timeZoneOffset.getValue(true, false)
                // String.format uses the default locale, so 0.125 becomes "0.13" (half-up
                // rounding), or "0,13" under a comma-decimal locale.
                Toast.makeText(
                    context,
                    "primary: ${String.format("%.2f", value.primary)}, uppercase: ${
                        String.format(
                            "%.2f",
                            value.primary
                        )
                    }", Toast.LENGTH_SHORT
                ).show()
            }

            SecretCommandKind.AwaitTermsDM -> {
                // The activity is recreated only when awaitReady returns true; otherwise the
                // command does nothing visible.
                if (commandHelper.awaitReady()) {
                    activity.recreateActivity()
                }
            }

            SecretCommandKind.UploadAllIcons -> {
                commandHelper.refreshAll()
            }

            SecretCommandKind.CacheWidgets -> {
                get<WidgetCache>().rebuild()
            }

            SecretCommandKind.OpenRoot -> {
                commandHelper.setRoot(activity.rootView)
            }

            SecretCommandKind.TestChip1 -> {
                get<FourthSlotType>().performTapHaptic(appHost)
            }

            SecretCommandKind.ShowWidgetTooltip -> {
                get<WidgetTooltip>().showOnboarding()
            }

            SecretCommandKind.HideWidgetTooltip -> {
                get<WidgetTooltip>().hideOnboarding()
            }

            SecretCommandKind.TestActivateFunctionChip -> {
                get<FeatureFlags>().setEnabled(true)
            }

            SecretCommandKind.RecreateActivity -> {
                activity.recreateActivity()
            }

            SecretCommandKind.CheckPlayReferrer -> {
                commandHelper.checkPlayReferrer()
            }

            SecretCommandKind.CopyLog -> {
                commandHelper.logSettings()
            }

            SecretCommandKind.ResetPrivacyPrompt -> {
                // Removes all three voting keys in one batch; keys that are already absent are
                // ignored.
                prefs.edit {
                    remove("dralalio.launcher.key.ANYCON_VOTING_VOTES")
                    remove("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE")
                    remove("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED")
                }
            }

            SecretCommandKind.ShowHome -> {
                commandHelper.restoreScreen()
            }

            SecretCommandKind.ReportUuidToSharedPrefs -> {
                commandHelper.reportUuid()
            }

            SecretCommandKind.RestoreGooglePlayPurchases -> {
                purchaseRestorer.restore(appHost)
            }

            SecretCommandKind.PreferExternalPurchase -> {
                // The install-source lookup runs on the IO dispatcher. Installs it reports as
                // coming from Google Play are rejected before anything is toggled or refreshed.
                val isGooglePlayVersion = withContext(Dispatchers.IO) {
                    InstallSource.isFromGooglePlay(context)
                }
                if (isGooglePlayVersion) {
                    throw SecretCommandException(
                        context.getString(R.string.command_not_allowed_from_google_play_versions),
                        null
                    )
                }
                // Shows the stored preference value, then asks billing to refresh purchases.
                showToggleToast(
                    ViewSettings.getBoolean(
                        prefs,
                        "dralalio.launcher.key.PREFER_EXTERNAL_PURCHASE",
                        false
                    )
                )
                billing.refreshPurchases()
            }

            SecretCommandKind.LogBillingSettings -> {
                billing.logSettings()
            }

            SecretCommandKind.ShowLauncherServicesInfo -> {
                commandHelper.showIconPackInfo()
            }

            SecretCommandKind.SaveRemoteSettings -> {
                commandRegistry.runSettingsFlag(false)
            }

            SecretCommandKind.UploadRemoteSettings -> {
                commandHelper.reportRemote()
            }

            SecretCommandKind.CopyReport -> {
                commandHelper.reportDebugInfo()
            }

            SecretCommandKind.TestAddSection -> {
                get<SectionProvider>().load()
            }

            SecretCommandKind.ShowKeyboardWarning -> {
                KeyboardWarning(activity, get<ErrorReporter>())
            }

            SecretCommandKind.TestPrompt -> {
                // This local value shadows the injected launcherPrompt field and is resolved again
                // with get.
                val launcherPrompt = get<LauncherPrompt>()
                // Sets suppression to the opposite of the stored flag. When the key is absent
                // (default false), isSuppressed becomes true.
                launcherPrompt.isSuppressed = !launcherPrompt.settings.getBoolean(
                    "dralalio.launcher.key.SUPPRESS_SET_LAUNCHER_PROMPT",
                    false
                )
            }

            SecretCommandKind.LaunchForPressHome -> {
                showToggleToast(
                    ViewSettings.getBoolean(
                        prefs,
                        "dralalio.launcher.key.PRESS_HOME_TO_SEARCH",
                        false
                    )
                )
            }

            SecretCommandKind.AddkllWidgets -> {
                // One or two parameters are accepted. For example, ["4"] gives width 4 in
                // portrait, ["4","l"] gives landscape, and ["4","x"] stays portrait because only
                // "l" selects landscape.
                if (command.params.size !in 1..2) {
                    throw SecretCommandException("Command requires 1 or 2 parameters", null)
                }
                val landscape = command.params.size == 2 && command.params[1] == "l"
                // IntParser.parse returning null turns into a SecretCommandException, so a
                // non-numeric width changes no widget.
                val width = IntParser.parse(command.params[0])
                    ?: throw SecretCommandException("Invalid widget width", null)
                val viewModel = get<SettingsViewModel>()
                // Each widget keeps its other flag bits. For example, flags 0x05 become 0x45 in
                // landscape mode, and 0x45 becomes 0x05 otherwise.
                widgetRepository.snapshot.widgets.forEach { w ->
                    // 0x40 marks a widget as landscape
                    val flags = if (landscape) w.flags or 0x40 else w.flags and 0x40.inv()
                    viewModel.changeWidgetSize(w = w, flags = flags, width = width)
                }
            }

            SecretCommandKind.AddkllApps -> {
                // Exactly two parameters are required, in the order top padding then height.
                if (command.params.size != 2) {
                    throw SecretCommandException("Command requires exactly 2 parameters", null)
                }
                // Both values are parsed before anything is written, so an invalid height leaves
                // the top padding unchanged.
                val topPadding = IntParser.parse(command.params[0])
                    ?: throw SecretCommandException("Invalid top padding", null)
                val height = IntParser.parse(command.params[1])
                    ?: throw SecretCommandException("Invalid widget height", null)
                // This local prefs shadows the SharedPreferences field and holds the widget layout
                // settings instead.
                val prefs = get<WidgetLayoutSettings>()
                val viewModel = get<SettingsViewModel>()
                prefs.setTopPadding(topPadding)
                // updateItems calls the lambda for each widget in the current snapshot; passing
                // null flags and padding changes only the height.
                viewModel.updateItems(widgetRepository.snapshot.widgets) {
                    viewModel.changeWidgetSize(
                        w = it,
                        flags = null,
                        padding = null,
                        height = height
                    )
                }
            }

            SecretCommandKind.ShowHourFormatPrompt -> {
                // Each run advances the clock's hour format by one step via cycleHourFormat.
                clockSettings.cycleHourFormat()
            }

            SecretCommandKind.RefreshPair -> {
                // The pair dialog receives this handler, so it can call back into its public
                // members.
                ComponentFactory.showDialog(appHost) { PairDialog(this@SecretCommandHandler) }
            }

            SecretCommandKind.RemoteInstall -> {
                widgetRepository.reload()
            }

            SecretCommandKind.ToggleBeta -> {
                // Reads from the lock-screen settings' own preferences rather than the injected
                // prefs field.
                showToggleToast(
                    ViewSettings.getBoolean(
                        get<LockScreenSettings>().prefs,
                        "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND",
                        false
                    )
                )
            }

            SecretCommandKind.ClearWidgets -> {
                screenStack.setSystemUi(false)
            }

            SecretCommandKind.HidePredictions -> {
                // The toast shows the negation of the stored flag, so an absent key (default
                // false) is reported as enabled.
                showToggleToast(!ViewSettings.getBoolean(prefs, "dralalio.launcher.key.BLOCK_APP_CLOSE_ANIMATION", false))
            }

            SecretCommandKind.UploadAllLabels -> {
                val service = get<ContactsRepository>()
                service.showTipsFor(screenStack)
            }

            SecretCommandKind.ShowUserEngagementDialog -> {
                screenStack.evictionController.reset()
            }

            SecretCommandKind.AppOpenListener -> {
                showToggleToast(ViewSettings.getBoolean(prefs, "dralalio.launcher.key.CALENDAR_OPEN_DIRECTLY", false))
            }

            SecretCommandKind.LaunchGameArcade -> {
                // Only an explicit true from the feature flag blocks the arcade; the return exits
                // executeCommand without raising an error.
                if (get<FeatureFlags>().get("disallow_arcade_game_secret_cmd") == true) {
                    Toast.makeText(context, R.string.arcade_closed, Toast.LENGTH_LONG).show()
                    return
                }
                val arcade = get<ArcadeDependencies>()
                // All the arcade's collaborators come from a single ArcadeDependencies lookup and
                // are passed positionally.
                ArcadeDialog(
                    activity,
                    arcade.scoreRepository,
                    arcade.soundPlayer,
                    arcade.vibrator,
                    arcade.preferences,
                    arcade.tracker,
                    arcade.featureFlags,
                    arcade.timeSource,
                    arcade.errorReporter
                )
            }

            SecretCommandKind.CheckIconShape -> {
                // The Android version is checked before the listener is resolved; older devices
                // get a localized error dialog.
                if (!BuildVersionCheck.SUPPORTS_ICON_SHAPES) {
                    throw SecretCommandException(
                        context.getString(R.string.error_icon_shape_cmd_android_version_too_low),
                        null
                    )
                }
                get<LockScreenStateListener>().checkIconShape()
            }

            SecretCommandKind.RestoreXiaomiRestrictions -> {
                val restrictions = get<PermissionRestrictions>()
                // restore() runs inside the coroutine that launchCollection starts on the
                // restrictions owner, not on the current coroutine.
                restrictions.owner.launchCollection { restrictions.restore() }
            }

            // Both kinds run the same helper action.
            SecretCommandKind.RestartServices, SecretCommandKind.ShowSerialization -> {
                commandHelper.showWidgetCommand()
            }

            SecretCommandKind.DataClearAudit -> {
                get<Rotation>().initiateFormFlow()
            }

            SecretCommandKind.ResetFonts -> {
                get<LayoutHolder>().refreshUsage()
            }

            SecretCommandKind.ToggleShortcuts -> {
                // Profiles are checked first; with a single profile the command fails before the
                // toast. The key defaults to true here, unlike the other toggles.
                if (!get<ProfileManager>().hasMultipleProfiles()) {
                    throw SecretCommandException("You need to have a work profile to use this command", null)
                }
                showToggleToast(ViewSettings.getBoolean(prefs, "dralalio.launcher.key.SHOW_WORK_SECTION", true))
            }

            SecretCommandKind.CreateShortcut -> {
                // Parameters are rejoined with dots, so ["a","b"] becomes "a.b" before lookup.
                createShortcut(command.params.joinToString("."))
            }

            SecretCommandKind.Share -> {
                shareCommand(command.params.joinToString("."))
            }
        }
    }

    /**
     * Suspends until the confirmation dialog returns a result; only CONFIRMED returns true.
     */
    suspend fun confirmCommand(command: SecretCommand): Boolean {
        val result = awaitConfirmation(appHost) {
            ConfirmationDialog(command, this@SecretCommandHandler)
        }
        return when (result) {
            ConfirmationResult.CONFIRMED -> true

            ConfirmationResult.SHOW_HELP -> {
                // Choosing help opens the help article but still reports the command as not
                // confirmed.
                ViewSettings.openUrl(context, "https://help.app.example/article/74-secret-commands")
                false
            }

            ConfirmationResult.DISMISSED -> false
        }
    }

    /**
     * Validates the name before sharing; the looked-up command serves only as an existence check.
     */
    fun shareCommand(command: String) {
        if (command.isEmpty()) {
            throw SecretCommandException("You need to provide a command to share", null)
        }
        // Unknown names throw here, so no share sheet appears for a command that does not resolve.
        SecretCommand.find(command, commandRegistry)
            ?: throw SecretCommandException("The command \"$command\" which you want to share is invalid", null)
        // For the command "foo", the text becomes the app link ending in cmd=foo, and the title
        // becomes "/foo".
        val webUrl = "https://app.example/app-link/" + "secret-command?cmd=" + command
        val title = "/$command"
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TITLE, title)
            putExtra(Intent.EXTRA_TEXT, webUrl)
        }
        // Wrapping the send intent in a chooser makes the user pick the target app on each share.
        val shareIntent = Intent.createChooser(sendIntent, title)
        ComponentFactory.start(context, shareIntent, null)
    }

    suspend fun createShortcut(command: String) {
        // An empty name and an unknown name are each rejected with their own message.
        if (command.isEmpty()) {
            throw SecretCommandException("You need to provide a command to create a shortcut for", null)
        }
        SecretCommand.find(command, commandRegistry) ?: throw SecretCommandException(
            "The command \"$command\" for which you want to create a shortcut is invalid",
            null
        )
        throw IllegalArgumentException("Failed requirement.")
    }

    /**
     * Each state gets its own symbol prefix followed by a localized enabled or disabled string,
     * shown as a short toast.
     */
    fun showToggleToast(toggle: Boolean) {
        Toast.makeText(context, if (toggle) {
            "\u2705 " + context.getString(R.string.state_enabled)
        } else {
            "\u274c " + context.getString(R.string.state_disabled)
        }, Toast.LENGTH_SHORT).show()
    }

    /**
     * A null confirmationHash always leads to the confirmation dialog for a known command.
     */
    suspend fun executeWithConfirmation(commandName: String, confirmationHash: Int?) {
        val command = SecretCommand.find(commandName, commandRegistry)
        // Unknown names show a dialog naming the input and run nothing.
        if (command == null) {
            ComponentFactory.showDialog(appHost) { UnknownCommandDialog(commandName) }
            return
        }
        // A matching hash of the command and the stored key lets the command run without asking
        val skipConfirmation = confirmationHash != null && confirmationHash == Objects.hash(
            commandName,
            prefs.getString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", null)
                ?: UUID.randomUUID().toString().also { skipKey ->
                    prefs.edit { putString("dralalio.launcher.key.SECRET_COMMAND_SKIP_CONFIRMATION_KEY", skipKey) }
                }
        )
        // The command runs unconfirmed only when the hash matched; otherwise runCommand asks
        // first.
        runCommand(command, !skipConfirmation)
    }

    companion object
}
