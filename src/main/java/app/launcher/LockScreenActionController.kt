/*
 * Decides how the launcher locks the screen: through an accessibility service global action, or
 * through a root shell command when the workaround preference is set. Two cached flags mirror
 * preferences and are refreshed by the preference listener and the Dock callback registered in
 * init. When neither route succeeds, applyLockScreenAction asks the user through a dialog, then
 * updates preferences and may open the system accessibility settings. lockScreen is the entry
 * point, and the other suspend functions serve as its fallbacks.
 */
package app.launcher

import android.accessibilityservice.AccessibilityService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.provider.Settings
import android.widget.Toast
import androidx.core.content.edit
import dralalio.launcher.R
import dralalio.launcher.lock_screen.LockScreenService
import kotlin.coroutines.suspendCoroutine

internal class LockScreenActionController(
    private val context: Context,
    private val preferences: SharedPreferences,
    private val stateProvider: Dock,
    private val scope: AppHost,
    private val marker: Marker8
) : SharedPreferences.OnSharedPreferenceChangeListener,
    LockScreenStateListener, LockScreenActionHandler {

    /**
     * Fixed at construction; when false, lockScreen skips the accessibility route, and a failed
     * root command shows the root dialog instead.
     */
    @JvmField val isServiceSupported = BuildFlags.lockScreenSupported

    /**
     * Cached result of isLockScreenActionEnabled, recomputed on preference or settings changes
     * rather than read on each use.
     */
    @JvmField var lockScreenActionEnabled = isLockScreenActionEnabled()
    @JvmField var useLockScreenWorkaround = preferences.getBoolean(
        "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND",
        false
    )

    /**
     * Registration follows the reads of both cached fields; SharedPreferences keeps listeners
     * weakly, so this controller needs another strong reference to keep receiving changes.
     */
    init {
        preferences.registerOnSharedPreferenceChangeListener(this)
        AppUtils.addCallback(stateProvider, this)
    }

    /**
     * Suspends until the dialog closes; only POSITIVE and NEGATIVE change anything.
     */
    suspend fun applyLockScreenAction(enable: Boolean) {
        when (
            scope.awaitDialog(DialogLambda2(this, enable, 3))
        ) {
            DialogResult.POSITIVE -> {
                // The check also fails when the stored flag is true but accessibility is inactive,
                // so the same value may be written again.
                if (enable && !isLockScreenActionEnabled()) {
                    preferences.edit {
                        putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", true)
                    }
                }

                // Accepting the dialog moves the user off the root route, so the next lockScreen
                // call uses the accessibility service.
                if (useLockScreenWorkaround) {
                    preferences.edit {
                        putBoolean("dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND", false)
                    }
                }

                if (!isAccessibilityServiceEnabled()) {
                    openAccessibilitySettings()
                }
            }

            // With enable false, declining writes nothing.
            DialogResult.NEGATIVE -> {
                if (enable) {
                    preferences.edit {
                        putBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false)
                    }
                }
            }

            else -> Unit
        }
    }

    /**
     * The stored flag alone is not enough: the result is false while the Dock reports
     * accessibility inactive.
     */
    fun isLockScreenActionEnabled() =
        preferences.getBoolean("dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED", false) &&
            stateProvider.isAccessibilityActive

    override fun onSettingsChanged(state: FontState) {
        lockScreenActionEnabled = isLockScreenActionEnabled()
    }

    suspend fun openAccessibilitySettings() {
        val supported = AccessibilityPrompts.ensureLockScreenSupport(context, scope, marker)
            // A failed support check returns without launching anything.
            if (!supported) {
                return
            }

        val component = ComponentName(context, LockScreenService::class.java).flattenToString()

        val settingsIntent = Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS)
        DialogHelper2.putComponent(settingsIntent, component)

        // FLAG_ACTIVITY_NEW_TASK lets the activity start from a non-Activity context.
        DialogHelper2.launch(context, settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
    }

    fun isAccessibilityServiceEnabled(): Boolean {
        // The setting lists enabled services as flattened component names; a missing value counts
        // as disabled.
        val secure = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        ) ?: return false

        val component = ComponentName(context, LockScreenService::class.java)

        // Either the full or the short flattened form may appear, so both are tried as
        // case-sensitive substrings.
        return secure.contains(component.flattenToString(), ignoreCase = false) || secure.contains(
            component.flattenToShortString(),
            ignoreCase = false
        )
    }

    override fun onSharedPreferenceChanged(
        preferences: SharedPreferences,
        key: String?
    ) {
        // A null key or any other key leaves both cached flags unchanged.
        when (key) {
            "dralalio.launcher.key.LOCK_SCREEN_ACTION_ENABLED" ->
                lockScreenActionEnabled = isLockScreenActionEnabled()

            "dralalio.launcher.key.USE_LOCK_SCREEN_WORKAROUND" ->
                useLockScreenWorkaround = preferences.getBoolean(key, false)
        }
    }

    /**
     * With the workaround off, a live service locks and returns, an enabled but missing service
     * shows the broken-service dialog, and a disabled service opens the enable dialog.
     */
    suspend fun lockScreen(enable: Boolean) {
        if (!useLockScreenWorkaround) {
            if (isServiceSupported) {
                val service = LockScreenService.lockScreenService?.get()

                if (service != null) {
                    val sent = service.performGlobalAction(
                        AccessibilityService.GLOBAL_ACTION_LOCK_SCREEN
                    )

                    if (sent) {
                        return
                    } else {
                        // After the toast, control reaches the return below with no further
                        // fallback.
                        Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show()
                    }
                } else if (isAccessibilityServiceEnabled()) {
                    AppUtils.showAccessibilityBrokenDialog(
                        context,
                        scope,
                        R.string.accessibility_service_broken_title,
                        R.string.accessibility_service_broken_text_explanation,
                        AccessibilityBrokenPrompt
                    )

                    return
                } else {
                    applyLockScreenAction(enable)
                }
            }

            return
        }

        // Sends the power key event through a root shell.
        val result = suspendCoroutine<ShellResult> { continuation ->
            val builder = ShellCommandBuilder()
            builder.commands.add(ShellCommand(arrayOf(ROOT_LOCK_SCREEN_COMMAND)))
            builder.execute(MainThreadExecutor.executor, ShellResultCallback(continuation))
        }

        // Exit code 0 counts as locked; any other code falls through to the fallbacks.
        if (result.exitCode == 0) {
            return
        }

        if (!isServiceSupported) {
            scope.awaitDialog(RootAccessDialog.INSTANCE)

            return
        }

        // Accepting this dialog also clears the workaround flag.
        applyLockScreenAction(enable)
    }

    companion object {

        private const val ROOT_LOCK_SCREEN_COMMAND = "input keyevent 26"
    }
}
