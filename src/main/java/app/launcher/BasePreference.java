package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A row of a settings screen: its key, title and summary (texts or resources), icon, what a click does, and
 * whether it is enabled (by itself and by the preference it depends on). A screen binds it into a
 * PreferenceViewHolder.
 */
public class BasePreference {
    public final String key;
    public int titleRes;
    public CharSequence titleText;
    public CharSequence title;
    public int summaryRes;
    public CharSequence summaryText;
    public CharSequence summary;
    public int iconRes;
    /** The icon resource (icon) or a ready icon (iconSpec: a drawable). */
    public int icon;
    public Object iconSpec;
    public boolean enabled = true;
    public boolean dependencyEnabled = true;
    /** What a click does: a listener, handler or action the screen runs. */
    public Object clickHandler;
    public Object clickListener;
    public Object onClick;
    public SettingsScreen screen;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public PreferenceViewHolder boundHolder;

    public BasePreference(String key) {
        this.key = key;
    }

    /** Called once the preference is attached to its screen. */
    public void setup() {
        loadInitialValue();
        init();
    }

    public void init() {
    }

    public void loadInitialValue() {
    }

    public int getLayoutRes() {
        return 0;
    }

    public boolean isEnabled() {
        return enabled && dependencyEnabled;
    }

    public CharSequence getTitle(Context context) {
        if (titleText != null) return titleText;
        if (title != null) return title;
        return titleRes != 0 ? context.getText(titleRes) : null;
    }

    public CharSequence getSummary(Context context) {
        if (summaryText != null) return summaryText;
        if (summary != null) return summary;
        return summaryRes != 0 ? context.getText(summaryRes) : null;
    }

    public Drawable getIcon(Context context) {
        if (iconSpec instanceof Drawable) return (Drawable) iconSpec;
        int res = iconRes != 0 ? iconRes : icon;
        return res != 0 ? ContextCompat.getDrawable(context, res) : null;
    }

    /** Binds the row: title, summary, icon and enabled state, and the click. */
    public void onBindView(PreferenceViewHolder holder) {
        boundHolder = holder;
        Context context = holder.itemView.getContext();
        boolean enabled = isEnabled();
        holder.itemView.setEnabled(enabled);
        if (holder.titleView != null) {
            holder.titleView.setText(getTitle(context));
            holder.titleView.setEnabled(enabled);
        }
        if (holder.summaryView != null) {
            CharSequence summary = getSummary(context);
            holder.summaryView.setText(summary);
            holder.summaryView.setVisibility(summary == null || summary.length() == 0 ? View.GONE : View.VISIBLE);
        }
        if (holder.icon != null) {
            Drawable drawable = getIcon(context);
            holder.icon.setImageDrawable(drawable);
            holder.icon.setVisibility(drawable == null ? View.GONE : View.VISIBLE);
        }
        holder.itemView.setOnClickListener(enabled ? v -> onClick(holder) : null);
    }

    public void bindHolder(PreferenceViewHolder holder) {
        onBindView(holder);
    }

    /** A click on the row runs its click handler. */
    public void onClick(PreferenceViewHolder holder) {
        Object action = clickListener != null ? clickListener : clickHandler != null ? clickHandler : onClick;
        if (action instanceof View.OnClickListener) {
            ((View.OnClickListener) action).onClick(holder.itemView);
        } else if (action != null) {
            DialogBuilder.invoke(action, this, holder.itemView);
        }
    }

    /** Stores the value under the key. */
    public void putValue(int value) {
        SharedPreferences prefs = sharedPreferences != null ? sharedPreferences : preferences;
        if (prefs != null) {
            prefs.edit().putInt(key, value).apply();
        }
    }

    /** Shows the changed values. */
    public void notifyChanged() {
        if (boundHolder != null) {
            onBindView(boundHolder);
        }
    }

    public void onDependencyChanged() {
        notifyChanged();
    }
}
