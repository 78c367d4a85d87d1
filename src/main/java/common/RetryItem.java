package common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ItemAdapter;
import dralalio.launcher.R;

/** A card in place of a list that failed to load: what went wrong, and a tap loads again. */
public final class RetryItem implements ItemAdapter.Item {
    public final RetryAction action;

    public RetryItem(RetryAction action) {
        this.action = action;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.wallpaper_collection_text_card;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        View text = holder.itemView.findViewById(R.id.content_text_view);
        if (text instanceof TextView) {
            ((TextView) text).setText(action.message(holder.itemView.getContext()));
        }
        holder.itemView.setOnClickListener(action);
    }
}
