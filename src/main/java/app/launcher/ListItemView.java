package app.launcher;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

/**
 * A card of a list that shows a row of entries (an image list card): its view (a header with a small icon, title and
 * subtitle, then a horizontal list), the activity and scope it lives in, the result it reports to, and whether its
 * content is still loading.
 */
public class ListItemView {
    public final ItemHost host;
    /** Where the card reports what happened to it (dismissed, clicked). */
    public final ResultHolder holder;
    /** The card's size (the dock's size for it). */
    public final Object size;
    public final ActivityContext activity;
    public final ContactSearchSettingsStore scope;
    public final View root;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RecyclerView recyclerView;
    /** True while the card's content is still loading. */
    public boolean loading;

    public ListItemView(ItemHost host, ResultHolder holder, Object size, Object title, Object subtitle) {
        this.host = host;
        this.holder = holder;
        this.size = size;
        this.activity = host.activity;
        this.scope = host.scope;
        Context context = host.activity.getRootView().getContext();
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(pad, pad, pad, pad);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        ImageView small = new ImageView(context);
        small.setId(R.id.small_image_view);
        header.addView(small, new LinearLayout.LayoutParams(pad * 3, pad * 3));
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPaddingRelative(pad, 0, 0, 0);
        titleView = new TextView(context);
        titleView.setText(title instanceof CharSequence ? (CharSequence) title : title == null ? null : title.toString());
        texts.addView(titleView);
        subtitleView = new TextView(context);
        CharSequence subtitleText = subtitle instanceof CharSequence ? (CharSequence) subtitle
                : subtitle == null ? null : subtitle.toString();
        subtitleView.setText(subtitleText);
        subtitleView.setVisibility(subtitleText == null || subtitleText.length() == 0 ? View.GONE : View.VISIBLE);
        texts.addView(subtitleView);
        header.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        card.addView(header);

        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        card.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        root = card;
    }

    /** Brings the card back to its start (scrolled to its first entry, not loading). */
    public void reset() {
        loading = false;
        recyclerView.scrollToPosition(0);
    }

    /** Whether the user may dismiss the card. */
    public boolean isDismissible() {
        return false;
    }
}
