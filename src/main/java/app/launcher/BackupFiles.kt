package app.launcher

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.documentfile.provider.DocumentFile
import dralalio.launcher.util.FileSaver.FileSaveException
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** PendingIntent.FLAG_IMMUTABLE exists (API 23). */
val supportsImmutablePendingIntents: Boolean
    get() = Build.VERSION.SDK_INT >= 23

/** The document the uri names (a picked file), whose name and type can be read; null when it can't be. */
fun Context.getFile(uri: Uri): DocumentFile? = DocumentFile.fromSingleUri(this, uri)

/** The shared folders files are saved to for the user. */
enum class StorageLocation(@JvmField val directory: String) {
    DOWNLOADS(Environment.DIRECTORY_DOWNLOADS),
}

/**
 * Saves a file named [name] for the user in the shared [location] (in its [subDirectory] when given), its content
 * written by [write]; [onSaved] hears where it went. Failures throw FileSaveException (the file is not left behind).
 */
suspend fun Context.saveFile(
    name: String,
    location: StorageLocation,
    mimeType: String?,
    subDirectory: String?,
    onSaved: ((Uri) -> Unit)?,
    write: suspend (OutputStream) -> Unit,
) {
    try {
        if (Build.VERSION.SDK_INT >= 29) {
            val resolver = contentResolver
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType ?: "application/octet-stream")
                put(MediaStore.MediaColumns.RELATIVE_PATH, location.directory + if (subDirectory != null) "/$subDirectory" else "")
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                ?: throw FileSaveException(2, "$name could not be created", null)
            try {
                withContext(Dispatchers.IO) {
                    val output = resolver.openOutputStream(uri) ?: throw IOException("$name could not be opened")
                    output.use { write(it) }
                }
                resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }, null, null)
            } catch (e: Throwable) {
                resolver.delete(uri, null, null)
                throw e
            }
            onSaved?.invoke(uri)
        } else {
            val root = Environment.getExternalStoragePublicDirectory(location.directory)
            val dir = if (subDirectory != null) File(root, subDirectory) else root
            dir.mkdirs()
            val file = File(dir, name)
            try {
                withContext(Dispatchers.IO) { FileOutputStream(file).use { write(it) } }
            } catch (e: Throwable) {
                file.delete()
                throw e
            }
            onSaved?.invoke(Uri.fromFile(file))
        }
    } catch (e: IOException) {
        throw FileSaveException(0, "$name could not be saved", e)
    } catch (e: SecurityException) {
        throw FileSaveException(0, "$name could not be saved", e)
    }
}
