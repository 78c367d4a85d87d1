package app.launcher

import android.content.Context
import androidx.annotation.StringRes
import dralalio.launcher.R

/** The secret commands (typed as "/name.param1.param2" in the search field or opened from a link). */
enum class CommandKind(
    @JvmField val allowsParams: Boolean = false,
    @JvmField val visibility: CommandVisibility = CommandVisibility.PUBLIC,
    @StringRes private val descriptionRes: Int = 0,
) {
    LaunchForTrial,
    Settings,
    Help,
    ToggleWallpaperMode,
    ResetOnePlusPurchase,
    RefreshFeeds,
    ToggleHaptics,
    ToggleDebugMode(visibility = CommandVisibility.INTERNAL_ONLY),
    TestFeeds(visibility = CommandVisibility.INTERNAL_ONLY),
    CreateWidgetsHostView,
    ClearDabs,
    ShowMarquee(allowsParams = true, descriptionRes = R.string.secret_command_description_show_marquee),
    ClearPhones,
    CheckBackoff(visibility = CommandVisibility.INTERNAL_ONLY),
    DebugAction(visibility = CommandVisibility.INTERNAL_ONLY),
    UploadCustomIcons,
    UploadUsage,
    EnableNotificationService,
    DisableNotificationService,
    RestartNotificationListener,
    DebugUsageBreaker(visibility = CommandVisibility.INTERNAL_ONLY),
    RestartCard,
    TestPurchase(visibility = CommandVisibility.INTERNAL_ONLY),
    CustomDebugAction(visibility = CommandVisibility.INTERNAL_ONLY),
    ResetEcommerce,
    ShowInfoDialog,
    ShowInfoDialogs,
    DebugRxTest(visibility = CommandVisibility.INTERNAL_ONLY),
    SortFeedsByCount,
    TestBuildDoneWork(visibility = CommandVisibility.INTERNAL_ONLY),
    TestCacheLoading(visibility = CommandVisibility.INTERNAL_ONLY),
    SortFeedsByPackage,
    RebuildActively,
    CustomizeAppIcons,
    CustomizeAppLabels,
    CustomAppProperties,
    RefreshAppIcons,
    TestRepositorySuggestions(visibility = CommandVisibility.INTERNAL_ONLY),
    ResetGrid,
    TestCustomIconBatching(visibility = CommandVisibility.INTERNAL_ONLY),
    ValidateSettings,
    EvaluateSettings,
    AwaitTermsDM,
    UploadAllIcons,
    CacheWidgets,
    OpenRoot,
    TestChip1(visibility = CommandVisibility.INTERNAL_ONLY),
    ShowWidgetTooltip,
    HideWidgetTooltip,
    TestActivateFunctionChip(visibility = CommandVisibility.INTERNAL_ONLY),
    RecreateActivity,
    CheckPlayReferrer,
    CopyLog,
    ResetPrivacyPrompt,
    ShowHome,
    ReportUuidToSharedPrefs,
    RestoreGooglePlayPurchases,
    PreferExternalPurchase,
    LogBillingSettings,
    ShowLauncherServicesInfo,
    SaveRemoteSettings,
    UploadRemoteSettings,
    CopyReport,
    TestAddSection(visibility = CommandVisibility.INTERNAL_ONLY),
    ShowKeyboardWarning,
    TestPrompt(visibility = CommandVisibility.INTERNAL_ONLY),
    LaunchForPressHome,
    AddkllWidgets(allowsParams = true, descriptionRes = R.string.secret_command_description_widget_width),
    AddkllApps(allowsParams = true, descriptionRes = R.string.secret_command_description_widget_padding),
    ShowHourFormatPrompt,
    RefreshPair,
    RemoteInstall,
    ToggleBeta,
    ClearWidgets,
    HidePredictions,
    UploadAllLabels,
    ShowUserEngagementDialog,
    AppOpenListener,
    LaunchGameArcade,
    CheckIconShape,
    RestoreXiaomiRestrictions,
    RestartServices,
    ShowSerialization,
    DataClearAudit,
    ResetFonts,
    ToggleShortcuts,
    CreateShortcut(allowsParams = true, descriptionRes = R.string.secret_command_description_create_shortcut),
    Share(allowsParams = true, descriptionRes = R.string.secret_command_description_share);

    /** The name typed after the slash (the constant's name in lower case). */
    @JvmField
    val commandName: String = name.lowercase()

    /** What the command does, shown in the help and before running it; null for most commands. */
    fun description(context: Context): String? = if (descriptionRes != 0) context.getString(descriptionRes) else null

    companion object {
        /** The command that makes shortcuts of other commands: allowed to run commands kept for internal use. */
        @JvmField
        val SHORTCUT: CommandKind = CreateShortcut

        /** The command of the given name (case ignored), or null. */
        @JvmStatic
        fun forName(name: String): CommandKind? = entries.firstOrNull { it.commandName.equals(name, ignoreCase = true) }
    }
}

/** The name SecretCommandHandler uses for the commands. */
typealias SecretCommandKind = CommandKind
