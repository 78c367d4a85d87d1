package app.launcher;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import kotlinx.coroutines.CoroutineScope;

/** The icon picker's grid: the icons of an icon pack (IconItems), sized as on the home screen, faded in when bound. */
public class IconPackAdapter extends ItemAdapter {
    public final CoroutineScope scope;
    /** Sizes the icon views (ConfigProvider, the icon settings). */
    public final IconPackRepository repository;

    public IconPackAdapter(CoroutineScope scope, IconPackRepository repository) {
        super(IconItem.class);
        this.scope = scope;
        this.repository = repository;
    }

    @Override
    public int getItemViewType(int position) {
        return R.layout.custom_icon_dialog_item;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return new ItemViewHolder3(this, view);
    }

    /** Clicks on the view go to the handler with the holder's item. */
    public void attachListener(RecyclerView.ViewHolder holder, View view, Object handler) {
        attachClickHandler(holder, view, handler);
    }
}
