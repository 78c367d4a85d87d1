package app.launcher

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dralalio.launcher.R
import kotlinx.coroutines.CoroutineScope

/**
 * The list of the purchase screen (promotion, quotes, bullet points, features, reviews, questions, buttons): rows
 * are built in code, an icon column and a text column; [items] is the list shown.
 */
class PurchaseAdapter(@JvmField val context: Context, @JvmField val scope: CoroutineScope) : RecyclerView.Adapter<PurchaseAdapter.Row>() {

    @JvmField val items = Items()

    /** The rows shown; changes are announced to the list. */
    inner class Items {
        private val list = ArrayList<Any>()

        val size: Int get() = list.size

        operator fun get(index: Int): Any = list[index]

        fun update(newItems: List<Any>) {
            list.clear()
            list.addAll(newItems)
            notifyDataSetChanged()
        }

        fun add(item: Any) {
            list.add(item)
            notifyItemInserted(list.size - 1)
        }

        fun remove(item: Any) {
            val index = list.indexOf(item)
            if (index >= 0) {
                list.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }

    class Row(val root: View, val icon: ImageView, val title: TextView, val summary: TextView) :
        RecyclerView.ViewHolder(root)

    override fun getItemCount(): Int = items.size

    /** A row with a layout of its own (a question) has that layout as its type; the others are built here. */
    override fun getItemViewType(position: Int): Int = (items[position] as? PurchaseFaqItem)?.layoutResId ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        if (viewType != 0) {
            val root = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
            return Row(root, root.requireViewById(R.id.icon_image_view), root.requireViewById(R.id.header_text_view),
                root.requireViewById(R.id.content_text_view))
        }
        val density = parent.resources.displayMetrics.density
        val pad = (16 * density).toInt()
        val root = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(pad, pad / 2, pad, pad / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val iconSize = (40 * density).toInt()
        val icon = ImageView(parent.context).apply {
            layoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply { marginEnd = pad }
            scaleType = ImageView.ScaleType.CENTER_INSIDE
        }
        val texts = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
        }
        val title = TextView(parent.context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f) }
        val summary = TextView(parent.context).apply { setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f) }
        texts.addView(title)
        texts.addView(summary)
        root.addView(icon)
        root.addView(texts)
        return Row(root, icon, title, summary)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        holder.root.setOnClickListener(null)
        holder.root.isClickable = false
        holder.title.setTypeface(null, android.graphics.Typeface.NORMAL)
        when (item) {
            is PromotionItem -> bind(holder, item.source, item.title, item.description)
            is QuoteSource -> bind(holder, null, item.texts.getOrNull(item.current), item.names.getOrNull(item.current))
            is BulletPointItem -> bind(holder, null, (if (item.kind == BulletKind.WIP) "◦ " else "• ") + item.text, null)
            is PurchaseHeader -> {
                bind(holder, null, item.title, null)
                holder.title.setTypeface(null, android.graphics.Typeface.BOLD)
            }
            is FeatureListItem -> bind(holder, iconOf(item.icon), item.title, item.summary)
            is RatingSummaryItem -> bind(holder, item.star, item.countText, null)
            is RatedReviewItem -> bind(holder, item.avatar, item.authorName, "★".repeat(item.rating.coerceIn(0, 5)) + "\n" + item.text)
            is ReviewItem -> bind(holder, item.avatar, item.authorName, item.text)
            is ReviewFooter -> {
                bind(holder, null, item.text, null)
                holder.root.setOnClickListener { item.onClick() }
            }
            is PurchaseButton -> {
                bind(holder, null, item.title, item.subtitle)
                holder.root.setOnClickListener { view -> DialogBuilder.invoke(item.onClick, view, null) }
            }
            is PurchaseFaqItem -> {
                bind(holder, null, item.title, listOfNotNull(item.subtitle, item.actionLabel).joinToString("\n"))
                if (item.url != null) holder.root.setOnClickListener { view -> ParcelWriter.openUrl(view.context, item.url) }
            }
            else -> bind(holder, null, item.toString(), null)
        }
    }

    private fun bind(holder: Row, icon: Drawable?, title: CharSequence?, summary: CharSequence?) {
        holder.icon.visibility = if (icon != null) View.VISIBLE else View.GONE
        holder.icon.setImageDrawable(icon)
        holder.title.text = title
        holder.title.ellipsize = TextUtils.TruncateAt.END
        holder.summary.visibility = if (summary.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.summary.text = summary
    }

    private fun iconOf(icon: Any): Drawable? = when (icon) {
        is DrawableIcon -> icon.drawable
        is TextIcon -> GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(icon.colors.background)
        }
        else -> null
    }
}
