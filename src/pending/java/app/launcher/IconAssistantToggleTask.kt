/*
 * Switches the icon assistant off or on. Off clears the stored flag and date, then requests a
 * launcher update. On first needs the app categorization permission, then stores the flag with the
 * current time, requests the same update and restores icons.
 */
package app.launcher

import androidx.core.content.edit

internal class IconAssistantToggleTask(
    private val enabled: Boolean,
    private val host: ContactsRepository,
    private val config: AssistantConfig,
) {
    suspend operator fun invoke() {
        if (!enabled) {
            host.preferences.edit {
                putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
                remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
            }
            (host.launcher as LauncherUpdater).requestUpdate(true, 32768L)
            // Stops here, so turning the assistant off never requests the permission or restores
            // icons.
            return
        }

        // Ask for the app categorization permission unless it was already granted.
        val permissions = host.iconPackManager
        val hasPermission =
            if (!permissions.preferences.getBoolean("dralalio.launcher.key.PERMISSION_APP_CATEGORIZATION", false)) {
                permissions.requestAppCategorization(PermissionRequestSource.NLD_ICON_PACK)
            } else {
                true
            }
        // A refused request leaves the preferences unchanged and restores nothing.
        if (!hasPermission) return

        host.preferences.edit {
            putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", true)
            putLong("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE", System.currentTimeMillis())
        }
        (host.launcher as LauncherUpdater).requestUpdate(true, 32768L)

        // Auto-apply defaults to true when unset, so replace-and-restore is chosen unless that
        // preference was stored as false.
        host.restoreIcons(
            config = config,
            restoreMode =
                if ((host.preferencesHolder as LauncherPreferences).preferences
                        .getBoolean("dralalio.launcher.key.ICON_ASSISTANT_AUTO_APPLY_ENABLED", true)) {
                    AssistantRestoreMode.IA_AUTO_REPLACE_AND_RESTORE
                } else {
                    AssistantRestoreMode.IA_AUTO_RESTORE
                },
        )
    }
}
