/*
 * Implements an on/off preference that saves its value to SharedPreferences under its key, keeps
 * its checkbox and state-list icon in step, and passes the value to dependent preferences through
 * DependencyRegistry. A click flips the value through setCheckedInternal. That method lets the
 * listener veto the change, stores the value, refreshes the row or the preference itself, then
 * notifies dependents. setChecked and notifyDependents throw unless the preference is attached to
 * a screen, and loadInitialValue reaches the same check through notifyDependents.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

public abstract class TwoStatePreference extends BasePreference {
    public boolean checked;

    /**
     * A value of -1 means there is no separate summary for the checked state.
     */
    public int summaryOnResId;

    /**
     * Value used when nothing is stored for the key yet.
     */
    public boolean defaultValue;

    /**
     * Asked before each change; returning false cancels it, so nothing is stored, redrawn or
     * notified.
     */
    public PreferenceToggleListener changeListener;

    public TwoStatePreference(String key) {
        super(key);
    }

    public final void setChecked(boolean checked) {
        if (screen == null) throw new IllegalStateException("Setting the checked value before the preference was attached isn't supported. Consider using `defaultValue` instead.");

        // An unchanged value returns early, so there is no write and no notification.
        if (checked != this.checked) {
            setCheckedInternal(null, checked);
        }
    }

    public final void setCheckedInternal(PreferenceViewHolder holder, boolean checked) {
        if (changeListener != null && !changeListener.onToggle(checked)) return;

        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putBoolean(key, checked);

            // apply() saves in the background and does not report failure.
            editor.apply();
        }

        this.checked = checked;

        if (holder != null) {
            // Without a checked summary only the widgets change; otherwise the summary text may
            // differ, so the whole row is rebound.
            if (summaryOnResId == -1) {
                updateCheckedView(holder);
            } else {
                onBindView(holder);
            }
        } else {
            // Called with no holder, as from setChecked, the preference refreshes itself instead
            // of a bound view.
            onDependencyChanged();
        }

        notifyDependents();
    }

    @Override
    public final void loadInitialValue() {
        // Falls back to defaultValue when there is no store or the key is absent.
        checked = sharedPreferences != null ? sharedPreferences.getBoolean(key, defaultValue) : defaultValue;

        notifyDependents();
    }

    /**
     * Publishes the checked state under this preference's key and refreshes the preferences depending on it.
     */
    public final void notifyDependents() {
        PreferenceScreen screen = this.screen;

        if (screen == null) throw new IllegalStateException("Preference must be attached to a screen first");

        // The key pairs the screen's store with the key, so equal keys in different stores stay
        // apart.
        PreferenceKey preferenceKey = new PreferenceKey(screen.sharedPreferences, key);

        DependencyRegistry.values.put(preferenceKey, checked);

        Iterable dependents = (LinkedList) DependencyRegistry.dependents.get(preferenceKey);

        if (dependents != null) {
            for (WeakReference reference : (Iterable<WeakReference>) dependents) {
                BasePreference dependent = (BasePreference) reference.get();

                // A dependent that has been garbage-collected leaves a cleared reference, which is
                // skipped.
                if (dependent == null) continue;

                dependent.dependencyEnabled = checked;

                dependent.onDependencyChanged();
            }
        }
    }

    @Override
    public final void onClick(PreferenceViewHolder holder) {
        setCheckedInternal(holder, !checked);
    }

    public final void updateCheckedView(PreferenceViewHolder holder) {
        ImageView iconView = holder.icon;

        if (iconView != null) {
            Drawable icon = iconView.getDrawable();

            if (icon != null && icon instanceof StateListDrawable) {
                // An empty state array clears the checked state on the icon.
                icon.setState(checked ? new int[]{android.R.attr.state_checked} : new int[]{});
            }
        }

        ((CompoundButton) holder.checkBox).setChecked(checked);
    }

    @Override
    public final CharSequence getSummary(Context context) {
        // Checked with a resource set gives that text; unchecked, or with -1, gives the base
        // summary.
        return checked && summaryOnResId != -1
                ? context.getResources().getText(summaryOnResId)
                : super.getSummary(context);
    }

    @Override
    public final void onBindView(PreferenceViewHolder holder) {
        // The base binding runs first, so the checked state set afterwards is not overwritten.
        super.onBindView(holder);

        updateCheckedView(holder);
    }
}
