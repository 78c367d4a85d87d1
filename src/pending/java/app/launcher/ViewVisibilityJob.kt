/*
 * Waits for the batch source's host to report visibility, then clicks the configured entry's
 * content with its key hash and anchor view.
 */
package app.launcher

import android.view.View

class ViewVisibilityJob(
    private val source: ShortcutService,
    private val hider: PackageUser,
    private val config: VisibilityConfig,
    private val anchorView: View,
) {
    suspend fun applyVisibility() {
        if ((source as BatchSource).host.awaitVisibility()) {
            config.entry.item.clickContent(config.keyHash, anchorView)
        }
    }
}
