package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import common.AppListRepository;
import common.KoinHolder;
import dralalio.launcher.R;

/**
 * A settings screen on which the user picks apps (the apps to hide, ...): the apps offered and the ones picked, the
 * header saying how many, the rows shown above the apps, and the apps suggested first. Its work runs in settingsStore.
 * As a page of the settings it yields a preference screen: the rows above the apps, then a switch for each app of the
 * home list, on for the apps picked (those hidden from the list).
 */
public abstract class AppSelectionBase implements StateHolder {
    public static final String PAGE_KEY = "KEY_HIDDEN_APPS";

    public ContactSearchSettingsStore settingsStore;
    /** The holder of the app's preferences. */
    public final Object settingsHolder;
    public final RefreshPolicy refreshPolicy;
    public final ConfigOwner owner;
    public final Context appContext;
    /** The apps picked, in order. */
    public final ArrayList selectedApps = new ArrayList();
    /** How many apps are offered (the header's "of N"). */
    public int selectedCount;

    /** defaults: bit N set means argument N is left at its default (not read here). */
    public AppSelectionBase(Object settingsHolder, RefreshPolicy refreshPolicy, ConfigOwner owner, int defaults) {
        this.settingsHolder = settingsHolder;
        this.refreshPolicy = refreshPolicy;
        this.owner = owner;
        this.appContext = owner.context.getApplicationContext() != null ? owner.context.getApplicationContext() : owner.context;
        this.settingsStore = new ContactSearchSettingsStore();
    }

    /** The rows shown above the apps (a description of the screen). */
    public abstract List getSelectedItems();

    /** The header: how many apps are picked. */
    public abstract SelectionHeader buildSelectionHeader();

    /** Whether the item can be picked on this screen. */
    public boolean isSupported(LauncherItem item) {
        return true;
    }

    /** Whether the user can reorder the picked apps. */
    public boolean isSortEnabled() {
        return true;
    }

    /**
     * The apps to suggest, in the order to show them (a suspend call: the list, or COROUTINE_SUSPENDED). The base
     * suggests the supported ones as they come.
     */
    public Object sortAppsWithPriority(ArrayList items, ResultContinuation completion) {
        ArrayList suggested = new ArrayList();
        for (Object item : items) {
            if (item instanceof LauncherItem && isSupported((LauncherItem) item)) {
                suggested.add(item);
            }
        }
        return suggested;
    }

    @Override
    public Object value(StateContext context) {
        AppListRepository apps = (AppListRepository) KoinHolder.current().registry.rootScope.resolve(null,
                ClassKey.of(AppListRepository.class), null);
        List<AppListRepository.App> offered = apps.getAllApps();
        selectedApps.clear();
        for (AppListRepository.App app : offered) {
            if (apps.isHidden(app.key)) {
                selectedApps.add(app);
            }
        }
        selectedCount = offered.size();
        ActivityCallbacks page = new ActivityCallbacks((Context) context, PAGE_KEY, null, null);
        page.titleText = buildSelectionHeader().title;
        for (Object item : getSelectedItems()) {
            if (item instanceof DescriptionItem) {
                DescriptionItem description = (DescriptionItem) item;
                BasePreference row = new BasePreference(PAGE_KEY + "_DESCRIPTION");
                row.titleText = description.title;
                row.summaryText = description.description;
                page.addPreference(row);
            }
        }
        for (AppListRepository.App app : offered) {
            SwitchItem row = new SwitchItem(app.key.flatten());
            row.titleText = app.label;
            row.defaultValue = selectedApps.contains(app);
            row.changeListener = checked -> {
                apps.setHidden(app.key, checked);
                if (checked) {
                    selectedApps.add(app);
                } else {
                    selectedApps.remove(app);
                }
                showSelectionHeader(row);
                return true;
            };
            page.addPreference(row);
        }
        return page.build();
    }

    /** Shows the header, how many apps are picked now, as the title of the page the row is on. */
    private void showSelectionHeader(BasePreference row) {
        row.screen.titleText = buildSelectionHeader().title;
        View list = row.boundHolder != null ? (View) row.boundHolder.itemView.getParent() : null;
        Object page = list instanceof RecyclerView ? ((ItemAdapter) ((RecyclerView) list).getAdapter()).holder : null;
        if (page instanceof RecyclerHolder) {
            ((TextView) ((RecyclerHolder) page).itemView.findViewById(R.id.header_text_view)).setText(row.screen.titleText);
        }
    }

    /** Sets the apps offered and, among the supported ones, those picked. */
    public void setApps(Collection<? extends LauncherItem> offered, Collection<?> picked) {
        selectedApps.clear();
        int count = 0;
        for (LauncherItem item : offered) {
            if (!isSupported(item)) {
                continue;
            }
            count++;
            if (picked.contains(item)) {
                selectedApps.add(item);
            }
        }
        selectedCount = count;
    }
}
