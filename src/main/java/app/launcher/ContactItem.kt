package app.launcher

import android.content.SharedPreferences

/**
 * A contact in the search results: its source, which of the five placeholder avatars it shows (from its name's
 * hash), whether searching it is allowed, and the settings the row reads when bound.
 */
class ContactItem(
    @JvmField val source: ContactSource,
    @JvmField val clipDrawId: Int,
    @JvmField val canSearch: Boolean,
    @JvmField val cachedPrefs: SharedPreferences?,
    @JvmField val cachedFeatures: Any?,
    @JvmField val contactSource: Any?,
)
