package app.launcher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import dralalio.launcher.R

/**
 * The home page's widget stack: the widgets one below the other, each in a frame of its height (at least [height],
 * the clock area's when the stack takes the clock's place; the whole page's when [fillScreen]), where the widget's
 * holder binds its view from the launcher's widget host. A long press on a widget opens its options.
 */
class WidgetStackItem(
    @JvmField val widgets: List<Widget>,
    @JvmField val height: Int,
    @JvmField val fillScreen: Boolean,
    @JvmField val host: WidgetStackHost,
    @JvmField val changeListener: WidgetChangeListener,
) : HomeItem(HomeItem.VIEW_TYPE_WIDGET_STACK, VIEW_ID, HomeItemKind.WIDGET_STACK, 0) {

    override fun createView(parent: ViewGroup): View {
        val column = LinearLayout(parent.context)
        column.orientation = LinearLayout.VERTICAL
        column.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return column
    }

    override fun bindView(view: View) {
        val column = view as LinearLayout
        column.removeAllViews()
        column.minimumHeight = if (fillScreen) (view.parent as? View)?.height ?: height else height
        for (widget in widgets) {
            val frame = LayoutInflater.from(column.context).inflate(R.layout.home_tile_widget, column, false)
            frame.setOnClickListener { host.selectWidget(widget) }
            frame.setOnLongClickListener { koinInstance().get<ItemMapperImpl>().showOptions(widget.item) }
            column.addView(frame, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, widget.height))
            val holder = WidgetViewHolder(koinInstance().get(), ViewBinder(ViewBinder2()), frame)
            holder.widgetItem = widget.item
            // the widget's view leaves the stack's former view
            val shown = (holder.widgetHostModel as WidgetBinder).getHost()?.getWidgetView(widget.widgetId)
            (shown?.parent as? ViewGroup)?.removeView(shown)
            holder.bindWidget(widget.item)
        }
    }

    override fun areContentsTheSame(other: ListItem): Boolean =
        other is WidgetStackItem && other.widgets == widgets && other.height == height && other.fillScreen == fillScreen

    private companion object {
        const val VIEW_ID = -4L
    }
}
