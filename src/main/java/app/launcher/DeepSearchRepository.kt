package app.launcher

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The deep-search groups: typing a group's query (e.g. "yt.") then some text searches that text inside the group's app or site. */
open class DeepSearchRepository(groups: List<Group>) {
    val groups: StateFlow<List<Group>> = MutableStateFlow(groups)

    /** A deep-search group: its query prefix, the name of what it searches, and its search URL ("%s" = the text). */
    class Group(val query: String, @StringRes val kind: Int, val urlTemplate: String) {
        /** Opens the search for the text (the group's start page for no text). */
        fun intentFor(text: String): Intent {
            val url = if (text.isEmpty()) urlTemplate.substringBefore("%s") else urlTemplate.replace("%s", Uri.encode(text))
            return Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
