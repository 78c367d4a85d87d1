package app.launcher

import android.animation.StateListAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The app's list adapter: a list of items (diffed when a new list comes), each shown with the layout it names (the
 * view type is the layout resource), in a holder that [createViewHolder] makes for that layout. Given a preference
 * screen, it shows the screen's rows, each in the row its preference makes.
 */
open class ItemAdapter(
    /** The class of the items this adapter shows. */
    @JvmField val itemClass: Class<*>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** An item that names its layout and binds itself to a holder of that layout. */
    interface Item {
        val layoutRes: Int

        fun bind(holder: RecyclerView.ViewHolder)
    }

    /** A holder that binds the item shown in it. */
    interface Binder {
        fun bind(item: Any?)
    }

    /** A holder of an item's view, for items that bind themselves. */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    constructor() : this(Any::class.java)

    /** An adapter for a screen (its context) that also tells [callbacks] what happens in the list. */
    constructor(context: Context, callbacks: Any?) : this(Any::class.java) {
        ownerContext = context
        this.callbacks = callbacks
    }

    @JvmField var ownerContext: Context? = null
    @JvmField var callbacks: Any? = null

    /** The screen whose entries the list shows (set by the screen that holds the list). */
    @JvmField var screen: Any? = null

    /** The animator the item views get for their pressed state, if any. */
    @JvmField var animator: StateListAnimator? = null

    /** Who holds this adapter (the screen's list holder). */
    @JvmField var holder: Any? = null

    @JvmField val differ: AsyncListDiffer<Any?> = AsyncListDiffer(this, SAME_ITEMS)

    /** The items shown now. */
    @JvmField var items: List<Any?> = emptyList()

    /** For each view type of a preference row, a preference that makes rows of that type. */
    private val preferenceRows = HashMap<Int, BasePreference>()

    init {
        differ.addListListener { _, current -> items = current }
    }

    /** The context the item views are inflated in (the screen's, unless a subclass has its own). */
    open fun getContext(): Context? = ownerContext

    fun setScreen(screen: Any?) {
        this.screen = screen
        if (screen is PreferenceScreen) {
            differ.submitList(ArrayList<Any?>(screen.items))
        } else {
            notifyDataSetChanged()
        }
    }

    fun submitList(list: List<Any?>?) = differ.submitList(list)

    /** The title of the screen the list shows (its preference screen's title), as a row model. */
    fun currentItem(): ItemModel {
        val shown = screen as? PreferenceScreen ?: return ItemModel(-1, null)
        return ItemModel(if (shown.titleRes != 0) shown.titleRes else -1, (shown.titleText ?: shown.title)?.toString())
    }

    /** Shows the header items first, then the favorites, then the items loaded from the network. */
    open fun updateItems(newFavorites: List<Any?>, newNetworkItems: List<Any?>, newHeaderItems: List<Any?>) {
        differ.submitList(newHeaderItems + newFavorites + newNetworkItems)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = when (val item = items[position]) {
        is BasePreference -> item.viewType.also { preferenceRows[it] = item }
        is Item -> item.layoutRes
        else -> throw IllegalStateException("no layout for $item")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        preferenceRows[viewType]?.let { preference ->
            return preference.createViewHolder(parent).also { holder ->
                animator?.let { holder.itemView.stateListAnimator = it.clone() }
            }
        }
        val inflater = getContext()?.let { LayoutInflater.from(it) } ?: LayoutInflater.from(parent.context)
        val view = inflater.inflate(viewType, parent, false)
        animator?.let { view.stateListAnimator = it.clone() }
        return createViewHolder(view, viewType)
    }

    /** The holder for a view of the given layout. */
    open fun createViewHolder(view: View, viewType: Int): RecyclerView.ViewHolder = ViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when {
            holder is PreferenceViewHolder && item is BasePreference -> item.bindHolder(holder)
            holder is Binder -> holder.bind(item)
            item is Item -> item.bind(holder)
        }
    }

    /**
     * Clicks on [view] go to [handler] with the item of the holder: a (View, item) function, an (item) function or
     * a plain click listener.
     */
    fun attachClickHandler(holder: RecyclerView.ViewHolder, view: View, handler: Any) {
        view.setOnClickListener { clicked ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = items[position]
                @Suppress("UNCHECKED_CAST")
                when (handler) {
                    is View.OnClickListener -> handler.onClick(clicked)
                    is Function2<*, *, *> -> (handler as Function2<View, Any?, Any?>).invoke(clicked, item)
                    is Function1<*, *> -> (handler as Function1<Any?, Any?>).invoke(item)
                    else -> throw IllegalArgumentException("not a click handler: $handler")
                }
            }
        }
    }
}

/** Items are the same, and unchanged, when they are equal. */
private val SAME_ITEMS = object : DiffUtil.ItemCallback<Any?>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
