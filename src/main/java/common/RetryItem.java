package common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.launcher.ListSubmitter;
import dralalio.launcher.R;
import kotlin.Unit;

/** A card in place of a list that failed to load: what went wrong, and a tap loads again. */
public final class RetryItem extends ListSubmitter {
    public final RetryAction retry;

    public RetryItem(RetryAction action) {
        super(R.layout.wallpaper_collection_text_card, view -> {
            action.onClick(view);
            return Unit.INSTANCE;
        });
        this.retry = action;
    }

    @Override
    public void bind(RecyclerView.ViewHolder holder) {
        View text = holder.itemView.findViewById(R.id.content_text_view);
        if (text instanceof TextView) {
            ((TextView) text).setText(retry.message(holder.itemView.getContext()));
        }
        super.bind(holder);
    }
}
