package app.launcher

import android.content.ContentUris
import android.content.Intent
import android.content.SharedPreferences
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import common.UiUtils
import dralalio.launcher.R

/**
 * A contact in the search results: its source, which of the five placeholder avatars it shows (from its name's
 * hash), whether searching it is allowed, and the settings the row reads when bound. A tap opens the contact.
 */
class ContactItem(
    @JvmField val source: ContactSource,
    @JvmField val clipDrawId: Int,
    @JvmField val canSearch: Boolean,
    @JvmField val cachedPrefs: SharedPreferences?,
    @JvmField val cachedFeatures: Any?,
    @JvmField val contactSource: Any?,
) : ListItem(TYPE, ID_BASE + source.id) {

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_tile_default, parent, false)

    override fun bindView(view: View) {
        view.requireViewById<TextView>(R.id.header_text_view).text = source.name
        view.requireViewById<ImageView>(R.id.icon_image_view).setImageResource(R.drawable.ic_ip_act_user_circled)
        view.setOnClickListener {
            val contact = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, source.id)
            UiUtils.startActivitySafely(it.context, Intent(Intent.ACTION_VIEW, contact).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), null)
        }
    }

    override fun areContentsTheSame(other: ListItem): Boolean =
        other is ContactItem && other.source.id == source.id && other.source.name == source.name

    override fun hasSameContent(other: LaunchCallback): Boolean = other is ListItem && areContentsTheSame(other)

    companion object {
        /** The contact row's view type. */
        const val TYPE = 50
        private const val ID_BASE = 1L shl 41
    }
}
