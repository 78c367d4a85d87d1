package app.launcher

/** An app's row of the App table as the check of installed apps reads it. */
data class InstalledApp(
    val packageName: String,
    val className: String,
    val flags: Int,
    val versionCode: Long,
    val lastUpdatedDate: Long,
    val userSerial: Long,
    val installDate: Long,
)
