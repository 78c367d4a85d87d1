package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

import dralalio.launcher.R;

/**
 * A row of a settings screen: its key, title and summary (texts or resources), icon, what a click does, and
 * whether it is enabled (by itself and by the preference it depends on). A screen binds it into a
 * PreferenceViewHolder: the row layout, with the preference's widget (getLayoutRes) in its widget frame.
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
    /** The key of the switch this row depends on: the row is enabled only while that switch is on. */
    public String dependency;
    /** What a click does: a listener, handler or action the screen runs. */
    public Object clickHandler;
    public Object clickListener;
    public Object onClick;
    /** The screen the preference is attached to, and that screen's preferences. */
    public PreferenceScreen screen;
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public PreferenceViewHolder boundHolder;

    public BasePreference(String key) {
        this.key = key;
    }

    /** Attaches the preference to its screen: it reads its value from the screen's preferences. */
    public void attach(PreferenceScreen screen) {
        this.screen = screen;
        this.sharedPreferences = screen.sharedPreferences;
        this.preferences = screen.sharedPreferences;
        if (dependency != null) {
            PreferenceKey dependencyKey = new PreferenceKey(screen.sharedPreferences, dependency);
            LinkedList<WeakReference<BasePreference>> dependents = DependencyRegistry.dependents.get(dependencyKey);
            if (dependents == null) {
                dependents = new LinkedList<>();
                DependencyRegistry.dependents.put(dependencyKey, dependents);
            }
            dependents.add(new WeakReference<>(this));
            Boolean dependencyValue = DependencyRegistry.values.get(dependencyKey);
            if (dependencyValue != null) {
                dependencyEnabled = dependencyValue;
            }
        }
        loadInitialValue();
        init();
    }

    public void init() {
    }

    public void loadInitialValue() {
    }

    /** The widget shown at the end of the row (a switch, a seek bar), or 0 for none. */
    public int getLayoutRes() {
        return 0;
    }

    /** The layout of the row itself. */
    public int getRowLayoutRes() {
        return R.layout.map_preference;
    }

    /** The list's view type for this row: rows with the same layout and widget share their views. */
    public int getViewType() {
        int widget = getLayoutRes();
        return widget != 0 ? widget : getRowLayoutRes();
    }

    /** Inflates the row, with its widget in the widget frame. */
    public PreferenceViewHolder createViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View row = inflater.inflate(getRowLayoutRes(), parent, false);
        ViewGroup widgetFrame = row.findViewById(R.id.map_widget_frame);
        if (widgetFrame != null) {
            int widget = getLayoutRes();
            if (widget != 0) {
                inflater.inflate(widget, widgetFrame);
            } else {
                widgetFrame.setVisibility(View.GONE);
            }
        }
        return new PreferenceViewHolder(row);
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
        if (iconSpec instanceof IconSpec) return ((IconSpec) iconSpec).toDrawable(context);
        int res = iconRes != 0 ? iconRes : icon;
        return res != 0 ? ContextCompat.getDrawable(context, res) : null;
    }

    /** Binds the row: title, summary, icon and enabled state, and the click. */
    public void onBindView(PreferenceViewHolder holder) {
        boundHolder = holder;
        holder.boundPreference = this;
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
            boolean collapse = drawable == null && screen != null && screen.collapseIcon;
            View iconFrame = holder.iconFrame != null ? holder.iconFrame : holder.icon;
            iconFrame.setVisibility(collapse ? View.GONE : drawable == null ? View.INVISIBLE : View.VISIBLE);
            if (iconFrame instanceof LinearLayout) {
                boolean center = screen == null || screen.centerIcon;
                ((LinearLayout) iconFrame).setGravity(center ? Gravity.CENTER : Gravity.CENTER_HORIZONTAL | Gravity.TOP);
            }
        }
        if (holder.extraView != null) {
            holder.extraView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(enabled ? v -> performClick(holder) : null);
    }

    public void bindHolder(PreferenceViewHolder holder) {
        onBindView(holder);
    }

    /** A click on the row: what the preference itself does (a switch turns), then the row's click handler. */
    public final void performClick(PreferenceViewHolder holder) {
        if (!isEnabled()) {
            return;
        }
        onClick(holder);
        Object action = clickListener != null ? clickListener : clickHandler != null ? clickHandler : onClick;
        if (action instanceof View.OnClickListener) {
            ((View.OnClickListener) action).onClick(holder.itemView);
        } else if (action instanceof PreferenceClickListener) {
            ((PreferenceClickListener) action).onAction(new PreferenceHolder2(holder.itemView, this));
        } else if (action != null) {
            DialogBuilder.invoke(action, this, holder.itemView);
        }
    }

    /** What a click does to the preference itself (a plain row does nothing; a switch turns). */
    public void onClick(PreferenceViewHolder holder) {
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
        if (boundHolder != null && boundHolder.boundPreference == this) {
            onBindView(boundHolder);
        }
    }

    public void onDependencyChanged() {
        notifyChanged();
    }
}
