package app.launcher;

import android.view.View;

import dralalio.launcher.R;

/** The header of a group of rows on a settings screen: its title only, not clickable. */
public final class SettingsHeaderBuilder extends BasePreference {
    public SettingsHeaderBuilder(String key) {
        super(key);
    }

    @Override
    public int getRowLayoutRes() {
        return R.layout.map_preference_category;
    }

    @Override
    public void onBindView(PreferenceViewHolder holder) {
        boundHolder = holder;
        holder.boundPreference = this;
        holder.titleView.setText(getTitle(holder.itemView.getContext()));
        if (holder.iconFrame != null) {
            holder.iconFrame.setVisibility(screen != null && screen.collapseIcon ? View.GONE : View.VISIBLE);
        }
    }
}
