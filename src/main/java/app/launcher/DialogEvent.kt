/*
 * Lets the user pick any file through the system content picker, copies it into app storage and
 * installs it as the custom font, then posts an IMPORTED or FAILED event. importFont waits for the
 * picker result, and each later check or copy step either leaves the labeled block early or
 * reaches the success path. resolveInside decides the destination file and keeps it inside the
 * chosen directory.
 */
package app.launcher

import android.app.Activity
import android.content.Intent
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream
import kotlinx.coroutines.delay

class DialogEvent(
    val host: FontManager,
    deps: DialogDependencies
) {
    val scope: AppHost = deps.scope
    val launcher: ProductCatalog = deps.launcher
    val prefs: ClockRepository = deps.prefs
    val callback: DialogCallback? =
        deps.callback
    /** Where the font dialogs (FontLoadTask's) are shown: over the host's activity in front. */
    val target: (Any) -> Unit = { build -> scope.showDialogHost(build) }

    suspend fun importFont() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType("*/*")
        val result = DialogHelper2.startForResult(
            scope.getActivity(),
            intent,
            5404,
        ).await()
        // A cancelled or non-OK pick returns quietly, and no event is posted.
        if (result == null || result.resultCode != Activity.RESULT_OK) return
        // Every early exit from this block ends in the failure event below.
        run failed@{
            val uri = result.data?.data ?: return@failed
            // A disabled font state counts as a failed import, not a silent cancel.
            if (!host.dock.getFontState().enabled) return@failed
            val context = host.context
            val info = FileNameResolver.resolve(context, uri) ?: return@failed
            val name = info.name ?: return@failed
            // A missing file and a denied permission both become null and end in failure.
            val stream: InputStream = try {
                context.contentResolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                null
            } catch (e: SecurityException) {
                null
            } ?: return@failed
            // For example, a size of 5000000 goes to fontsDir and must pass ensureCacheSpace,
            // while 9000000 goes to noBackupDir and skips that check.
            val small = info.size <= 8000000L
            val dir = host.fontsDir
            try {
                dir.mkdir()
                host.noBackupDir.mkdir()
                // The stream is closed by hand here because the use block below never runs on this
                // path.
                val outFile = resolveInside(if (small) dir else host.noBackupDir, name)
                    ?: run {
                        stream.close()
                        return@failed
                    }
                stream.use { input -> outFile.outputStream().use { input.copyTo(it) } }
                val typeface =
                    FontManager.loadTypeface(outFile)
                // A copied file that does not load as a typeface is deleted before failing.
                if (typeface == null) {
                    outFile.delete()
                    return@failed
                }
                if (small && !host.ensureCacheSpace(outFile)) return@failed
                host.setCustomFont(outFile, typeface)
            } catch (e: Exception) {
                ErrorReporter.report(e)
                return@failed
            }
            (scope.getActivity() as? HostActivity)?.dispatch(host.fontCallback)
            delay(50)
            DialogHelper2.post(scope, ImportEvents.IMPORTED)
            return
        }
        DialogHelper2.post(scope, ImportEvents.FAILED)
    }

    /**
     * The file is returned only if its canonical path, with ".." and links resolved, lies under
     * base.
     */
    private fun resolveInside(base: File, name: String): File? {
        val file = File(base, name)
        val basePath = base.canonicalFile.path
        val targetPath = file.canonicalFile.path
        // The trailing separator stops a sibling such as "/fonts2/a" from matching base "/fonts".
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return if (targetPath.startsWith(prefix)) file else null
    }

}
