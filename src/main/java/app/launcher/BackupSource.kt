package app.launcher

import java.io.InputStream
import java.io.OutputStream

/** The settings backups: writes one (a zip) to a stream, restores one from a stream. */
interface BackupSource {
    suspend fun exportData(output: OutputStream)

    suspend fun importData(input: InputStream)
}
