package common;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.launcher.AppChangeListener;
import app.launcher.AppShortcutItem;
import app.launcher.CoroutineScopeProvider;
import app.launcher.HomeItem;
import app.launcher.HomeItemKind;
import app.launcher.ItemMapper;
import app.launcher.ListItem;
import app.launcher.ListProvider;
import app.launcher.PageType;
import app.launcher.ScreenFlow;
import app.launcher.ScreenTransitionController;
import app.launcher.ScreenType;
import app.launcher.Section;
import app.launcher.WidgetScreen;
import core.TextLabel;

/**
 * The ALL page of the home list: every app sorted by label with the alphabet
 * sections of the scrollbar. A tap starts the app, a long press opens its options. Its parent is the home page, which
 * the back key returns to.
 */
public final class AppListController extends ListProvider
        implements LauncherStateImpl.Listener, AppChangeListener, ScreenFlow, ScreenTransitionController {

    public final Activity activity;
    public final RecyclerView recyclerView;
    public final AppListRepository repository;
    public final LauncherStateImpl launcherState;
    public final IconSizeConfigImpl iconSizeConfig;
    public final ItemMapper itemMapper;
    /** The alphabet sections of the rows, for the scrollbar. */
    public List<Section> sections = Collections.emptyList();
    /** Run after the rows (and their sections) changed. */
    public Runnable onRowsChanged;
    private boolean settingsChanged;
    private final Runnable iconSizeListener = this::update;

    public AppListController(Activity activity, RecyclerView recyclerView, CoroutineScopeProvider scopeProvider,
                             WidgetScreen home, AppListRepository repository, LauncherStateImpl launcherState,
                             IconSizeConfigImpl iconSizeConfig, ItemMapper itemMapper) {
        super(scopeProvider, PageType.ALL, new int[0], false, home);
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.repository = repository;
        this.launcherState = launcherState;
        this.iconSizeConfig = iconSizeConfig;
        this.itemMapper = itemMapper;
        repository.observers.register(this);
        iconSizeConfig.listeners.add(iconSizeListener);
        update();
    }

    /** Rebuilds the rows from the repository and the sections from the rows. */
    public void update() {
        List<AppListRepository.App> apps = repository.getApps();
        List<ListItem> rows = new ArrayList<>();
        List<Section> newSections = new ArrayList<>();
        String last = null;
        for (int i = 0; i < apps.size(); i++) {
            AppListRepository.App app = apps.get(i);
            rows.add(itemMapper.map(new AppShortcutItem(app, HomeItemKind.ALL_APPS, i, HomeItem.VIEW_TYPE_APP)));
            if (!app.section.equals(last)) {
                newSections.add(new Section(new TextLabel(app.section), i));
                last = app.section;
            }
        }
        items = rows;
        sections = newSections;
        if (isActive()) {
            getAssistant().setItems(items, false);
        }
        if (onRowsChanged != null) onRowsChanged.run();
    }

    @Override
    public void onAppsChanged(Set<AppListRepository.App> removed, Set<AppListRepository.App> changed,
                              Set<AppListRepository.App> added) {
        update();
    }

    /** The app list tints the wallpaper behind it, as the look settings' switch says. */
    @Override
    public boolean getFlag() {
        return prefs.getBoolean("dralalio.launcher.key.TINT_ALL_APPS_AND_SEARCH_BACKGROUND", true);
    }

    @Override
    public boolean isDraggable() {
        return false;
    }

    @Override
    public ScreenType getScreenType() {
        return ScreenType.HOME;
    }

    /**
     * The user's apps, settings or notification dots changed: the page lists the apps again now if it shows, else when
     * it shows.
     */
    public void workSettings() {
        if (isActive()) {
            update();
        } else {
            settingsChanged = true;
        }
    }

    @Override
    public void onStart() {
        restoreState();
        super.onStart();
    }

    @Override
    public Object restoreState() {
        boolean changed = settingsChanged;
        settingsChanged = false;
        if (changed) update();
        return changed;
    }

    @Override
    public void detach() {
        repository.observers.unregister(this);
        iconSizeConfig.listeners.remove(iconSizeListener);
        if (isReady()) super.detach();
    }

    @Override
    public void onLayoutStateChanged(LauncherStateImpl state) {
        recyclerView.invalidateItemDecorations();
    }

    @Override
    public void onTopPaddingChanged() {
        recyclerView.invalidateItemDecorations();
    }

    @Override
    public void refreshLayout() {
        recyclerView.requestLayout();
    }

    @Override
    public void onImeHeightChanged() {
        int bottom = Math.max(launcherState.imeHeight, launcherState.systemInsets.bottom);
        if (recyclerView.getPaddingBottom() < bottom) {
            recyclerView.setPaddingRelative(recyclerView.getPaddingStart(), recyclerView.getPaddingTop(),
                    recyclerView.getPaddingEnd(), bottom);
        }
    }
}
