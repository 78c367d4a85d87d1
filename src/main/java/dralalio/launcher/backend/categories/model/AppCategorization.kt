package dralalio.launcher.backend.categories.model

import kotlinx.serialization.Serializable

/** What the backend knows of an app's package: its category, the apps like it, and the apps to fall back on. */
@Serializable
class AppCategorization(
    val category: String? = null,
    val similarApps: List<String> = emptyList(),
    val fallbackApps: List<String> = emptyList(),
)
