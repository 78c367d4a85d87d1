package dralalio.launcher.backend.icon.model

import kotlinx.serialization.Serializable

/**
 * An icon the user chose for an app ([packageName], [className]): the icon pack it was taken from ([sourceIppn]), the
 * icon in it (its package, class or drawable resource name) and the icon pack the launcher used then ([launcherIppn]).
 */
@Serializable
class CustomIconUpload(
    val packageName: String,
    val className: String,
    val sourceIppn: String,
    val iconPackageName: String?,
    val iconClassName: String?,
    val iconResourceName: String?,
    val launcherIppn: String,
)
