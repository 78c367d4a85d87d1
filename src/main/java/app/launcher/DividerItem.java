package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;

/**
 * The home page's clock row: it fills the room above the favorites (topPadding pixels; -2 wraps its content, as below
 * a widget stack that took its place) and shows its content at the bottom of it. Taps and long presses on the row's
 * views go to the item.
 */
public abstract class DividerItem extends HomeItem {
    public final int topPadding;

    public DividerItem(int topPadding, int viewType, long id) {
        super(viewType, id, HomeItemKind.CLOCK, 0L);
        this.topPadding = topPadding;
    }

    /** Where the row stands beside a widget stack: items of another placement take a row of their own. */
    public abstract Decoration getPlacement();

    @Override
    public boolean areContentsTheSame(ListItem item) {
        return item instanceof DividerItem && ((DividerItem) item).topPadding == topPadding;
    }

    @Override
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_clock, parent, false);
    }

    @Override
    public final void bindView(View view) {
        AgendaViewHolder holder;
        if (view.getTag() instanceof AgendaViewHolder) {
            holder = (AgendaViewHolder) view.getTag();
        } else {
            holder = new AgendaViewHolder(view);
            view.setTag(holder);
        }
        bindView(holder);
        ViewBinder2 binder = new ViewBinder2();
        for (View target : new View[]{holder.titleView, holder.agendaView, view}) {
            target.setOnClickListener(v -> onItemClick(binder, holder, v));
            target.setOnLongClickListener(v -> onItemLongClick(new DropEvent(this, 0), holder, v));
        }
    }

    public void bindView(ItemViewHolder2 holder) {
        holder.itemView.setMinimumHeight(Math.max(topPadding, 0));
        ((AgendaViewHolder) holder).showNextAlarm();
    }

    public void onItemClick(ViewBinder2 binder, ItemViewHolder2 holder, View view) {
    }

    public boolean onItemLongClick(DropEvent event, ItemViewHolder2 holder, View view) {
        return false;
    }
}
