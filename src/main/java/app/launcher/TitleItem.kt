package app.launcher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import dralalio.launcher.R

/** A title row of a list: a title (text or string resource) and an optional secondary text, in a section. */
class TitleItem @JvmOverloads constructor(
    @JvmField val context: Context,
    @JvmField val titleRes: Int = 0,
    @JvmField val secondaryTextId: Int = 0,
    @JvmField val secondaryText: CharSequence? = null,
    @JvmField val section: Any? = null,
    @JvmField val title: CharSequence? = null,
) : ListItem(TYPE) {

    /** The positional form: (context, titleRes, secondaryTextId, secondaryText, section, mask); bit 3 drops the secondary text. */
    constructor(context: Context, titleRes: Int, secondaryTextId: Int, secondaryText: CharSequence?, section: Any?, mask: Int) :
        this(context, titleRes, secondaryTextId, if (mask and 8 != 0) null else secondaryText, if (mask and 16 != 0) null else section, null)

    /** The title shown: the text, else the resource. */
    val titleText: CharSequence?
        get() = title ?: if (titleRes != 0) context.getText(titleRes) else null

    val secondary: CharSequence?
        get() = secondaryText ?: if (secondaryTextId != 0) context.getText(secondaryTextId) else null

    override fun bindText(holder: ItemViewHolder2) {
        val textView = (holder as? TextHolder)?.textView ?: return
        val sub = secondary
        textView.text = if (sub != null) "$titleText\n$sub" else titleText
    }

    override fun createView(parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.home_tile_secondary_text, parent, false)

    /** Shows the title with the secondary text below it, without an icon. */
    override fun bindView(view: View) {
        view.requireViewById<TextView>(R.id.header_text_view).text = titleText
        val secondaryView = view.requireViewById<TextView>(R.id.content_text_view)
        secondaryView.text = secondary
        secondaryView.visibility = if (secondary == null) View.GONE else View.VISIBLE
        view.requireViewById<View>(R.id.icon_image_view).visibility = View.GONE
    }

    companion object {
        /** The section header tile. */
        const val TYPE = 46
    }
}
