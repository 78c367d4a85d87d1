package dralalio.launcher.backup

import app.launcher.BuildConfig
import kotlinx.serialization.Serializable

/** The backup_info.json of a settings backup: the app version that wrote it, when, and the Niagara account it belongs to. */
@Serializable
class BackupFileInfo(
    @JvmField val version: Int,
    @JvmField val timestamp: Long,
    @JvmField val ownerId: String,
) {
    /** A backup written now by this version of the app. */
    constructor(timestamp: Long, ownerId: String) : this(BuildConfig.VERSION_CODE, timestamp, ownerId)
}
