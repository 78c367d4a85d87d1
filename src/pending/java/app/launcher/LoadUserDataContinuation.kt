/*
 * Reads the encrypted user data file from app storage and decrypts it with a cipher built from the
 * context and the password's filtered preferences, then wraps the outcome in a LoadResult.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.util.exception.DecException
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

private suspend fun loadUserData(
        context: Context,
        password: UserPassword
    ): LoadResult {
        val file = File(context.filesDir, "niagarald_data")
        val preferences = password.applyFilter()
        val cipher = SettingsLoader.createCipher(context, preferences)
        // A missing file yields null, while SecurityException, IOException and DecException are
        // turned into Either.Failure values.
        val result = run {
            try {
                if (!file.exists())
                    return@run null
                if (!file.canRead())
                    return@run Either.Failure(FileNotFoundException("Cannot read Niagarald user data"))
            } catch (e: SecurityException) {
                return@run Either.Failure(e)
            }
            val text = try {
                CollectionUtils.readFileText(file)
            } catch (e: IOException) {
                return@run Either.Failure(IOException("Failed to read Niagarald user data", e))
            }
            try {
                // On success, the decrypted value becomes the block's result.
                Decryptor.decrypt(text, cipher)
            } catch (e: DecException) {
                Either.Failure(e)
            }
        }
        return LoadResult(result)
    }
