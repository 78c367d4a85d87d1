package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A built preference screen: its rows, in order, and the preferences they are stored in. Inside another screen it is
 * a row of its own (title, summary, icon) that opens it; as a StateHolder it yields itself, the page the settings show.
 */
public final class PreferenceScreen extends BasePreference implements StateHolder {
    public final List<BasePreference> items;
    /** Rows without an icon take no room for one. */
    public final boolean collapseIcon;
    /** Icons are centred in their rows (else they sit at the top of rows of more lines). */
    public final boolean centerIcon;
    /** The settings navigation that opens the screen. */
    public final SettingsModel model;
    /** The settings screen that built it, when one did (it makes the screen's page). */
    public SettingsScreen owner;

    public PreferenceScreen(ActivityCallbacks builder, List<BasePreference> rows) {
        super(builder.key);
        this.titleRes = builder.titleRes;
        this.titleText = builder.titleText;
        this.title = builder.title;
        this.summaryRes = builder.summaryRes;
        this.summaryText = builder.summaryText;
        this.summary = builder.summary;
        this.iconRes = builder.iconRes;
        this.icon = builder.icon;
        this.iconSpec = builder.iconSpec;
        this.enabled = builder.enabled;
        this.collapseIcon = builder.collapseIcon;
        this.centerIcon = builder.centerIcon;
        this.model = builder.model;
        this.sharedPreferences = builder.sharedPreferences;
        this.items = Collections.unmodifiableList(new ArrayList<>(rows));
        for (BasePreference row : rows) {
            row.attach(this);
        }
    }

    /** The preferences the rows are stored in (the screen's own, which attaching to a parent leaves alone). */
    @Override
    public void attach(PreferenceScreen parent) {
        SharedPreferences own = sharedPreferences;
        super.attach(parent);
        sharedPreferences = own;
        preferences = own;
    }

    public int size() {
        return items.size();
    }

    /** The row with the key, in this screen or the screens it holds; null when there is none. */
    public BasePreference find(String rowKey) {
        for (BasePreference row : items) {
            if (rowKey.equals(row.key)) {
                return row;
            }
            if (row instanceof PreferenceScreen) {
                BasePreference inner = ((PreferenceScreen) row).find(rowKey);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    @Override
    public void onClick(PreferenceViewHolder holder) {
        model.moveState(this);
    }

    @Override
    public Object value(StateContext context) {
        return this;
    }
}
