package common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.launcher.AppChangeListener;
import app.launcher.AppHomeItem;
import app.launcher.AppServices;
import app.launcher.Appearance;
import app.launcher.AssistantConfig;
import app.launcher.CoroutineScopeProvider;
import app.launcher.FontManager;
import app.launcher.FourthSlotType;
import app.launcher.HomeItemKind;
import app.launcher.HomeScreen;
import app.launcher.ItemMapper;
import app.launcher.ItemMapperImpl;
import app.launcher.LockScreenActionController;
import app.launcher.ScrollTarget;
import app.launcher.ScrollbarController;
import app.launcher.TimedRingBuffer;
import core.GestureTarget;
import dralalio.launcher.R;
import dralalio.launcher.scrollbar.ScrollbarHandle;
import dralalio.launcher.scrollbar.ScrollbarView;
import dralalio.launcher.ui.HomeListLayoutManager;
import app.launcher.PageType;
import app.launcher.SearchFragment;

/**
 * The home screen's list: shows the pages of the list's container ({@link AssistantConfig}: the home page, the app
 * list of {@link AppListController}) in the RecyclerView, keeps it clear of the system bars, makes the alphabet
 * scrollbar (which moves to the app list and scrolls it) and hands it the app list's sections.
 */
public final class HomeListController implements AppChangeListener, LauncherStateImpl.Listener, ScrollTarget {

    /** The list's scroll offset from its top, in pixels. */
    public static final class ScrollTracker extends RecyclerView.OnScrollListener {
        public int offset;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            offset = Math.max(0, offset + dy);
            if (!recyclerView.canScrollVertically(-1)) offset = 0;
        }
    }

    public final Activity activity;
    public final Context context;
    public final RecyclerView recyclerView;
    public final ScrollbarView scrollbarView;
    public final ScrollbarHandle scrollbarHandle;
    public final AppListRepository dataSource;
    public final LauncherStateImpl launcherState;
    public final SharedPreferences preferences;
    public final IconSizeConfigImpl iconSizeConfig;
    public final TileConfig tileConfig;
    public final DragHelper dragHelper;
    public final AssistantConfig assistant;
    public final HomeScreen homePage;
    /** The ALL page. */
    public final AppListController listController;
    public final ScrollTracker scrollTracker = new ScrollTracker();
    /** The alphabet scrollbar over the list, attached to the scroll view. */
    public final ScrollbarController scrollbar;
    /** The SEARCH page: it searches for the query typed in the search field. */
    public final SearchFragment searchPage;
    public final SearchIndex searchIndex;
    private final Runnable queryListener = this::searchTypedQuery;

    public int topInset;
    public int bottomPadding;
    public int startInset;
    public int endInset;
    public boolean usesGridMargin;
    public int gridMargin;

    public HomeListController(Activity activity, RecyclerView recyclerView, ScrollbarView scrollbarView,
                              ScrollbarHandle scrollbarHandle, boolean animateIn, AppListRepository appRepository,
                              LauncherStateImpl launcherState, SharedPreferences preferences,
                              IconSizeConfigImpl iconSizeConfig, TileConfig tileConfig, DragHelper dragHelper) {
        this.activity = activity;
        this.context = activity;
        this.recyclerView = recyclerView;
        this.scrollbarView = scrollbarView;
        this.scrollbarHandle = scrollbarHandle;
        this.dataSource = appRepository;
        this.launcherState = launcherState;
        this.preferences = preferences;
        this.iconSizeConfig = iconSizeConfig;
        this.tileConfig = tileConfig;
        this.dragHelper = dragHelper;

        app.launcher.Scope scope = Injection.scopeOf(activity);
        CoroutineScopeProvider pageDependencies = (CoroutineScopeProvider) scope.get(null,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineScopeProvider.class), null);
        this.assistant = (AssistantConfig) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssistantConfig.class), null);
        this.homePage = (HomeScreen) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HomeScreen.class), null);
        this.listController = new AppListController(activity, recyclerView, pageDependencies, homePage, appRepository,
                launcherState, iconSizeConfig,
                (ItemMapper) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(ItemMapper.class), null));

        HomeListLayoutManager layoutManager = new HomeListLayoutManager(activity, new TimedRingBuffer(scrollbarView),
                RecyclerView.VERTICAL);
        layoutManager.outerPadding = activity.getResources().getDisplayMetrics().heightPixels;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(assistant.itemList);
        recyclerView.addOnScrollListener(scrollTracker);
        if (animateIn) {
            recyclerView.setAlpha(0f);
            recyclerView.animate().alpha(1f).setDuration(250L).start();
        }
        dragHelper.attachTo(recyclerView);

        PageNavigator navigator = (PageNavigator) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PageNavigator.class), null);
        this.searchPage = (SearchFragment) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchFragment.class), null);
        this.searchIndex = (SearchIndex) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchIndex.class), null);
        navigator.searchPage = searchPage;
        searchIndex.addListener(queryListener);
        AppServices scrollbarServices = new AppServices(
                scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LockScreenActionController.class), null),
                () -> gestureTargetOf(navigator.currentPage()),
                Scopes.lifecycleScopeOf((LifecycleOwner) activity));
        // The pages of a screen made before this one are gone with it: the list starts again from this one's.
        assistant.currentScreen = null;
        assistant.currentScreenListener = homePage;
        assistant.transitionCallback = listController;
        this.scrollbar = new ScrollbarController(scrollbarView, scrollbarHandle, this,
                (Appearance) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Appearance.class), null),
                launcherState,
                (FontManager) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FontManager.class), null),
                (FourthSlotType) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(FourthSlotType.class), null),
                scrollbarServices);
        scrollbarView.setScrollbar(scrollbar);
        recyclerView.addOnItemTouchListener(new ScrollbarTouches());
        launcherState.listeners.add(this);
        updateScrollbarBounds();

        appRepository.observers.register(this);
        listController.onRowsChanged = this::updateScrollbarSections;
        updateScrollbarSections();
        navigator.navigateTo(navigator.currentPage());
    }

    @Override
    public void onAppsChanged(java.util.Set<AppListRepository.App> removed, java.util.Set<AppListRepository.App> changed,
                              java.util.Set<AppListRepository.App> added) {
        updateScrollbarSections();
    }

    private void searchTypedQuery() {
        if (!searchIndex.getQuery().equals(searchPage.query)) searchPage.onQueryChanged(searchIndex.getQuery());
    }

    /** Gives the alphabet sections of the list to the scrollbar attached to the scroll view. */
    public void updateScrollbarSections() {
        scrollbar.sections = listController.sections;
        scrollbar.recomputeLayout();
        scrollbar.updateVisibility();
    }

    /** Hands the touches that start on the scrollbar's track to the scrollbar, which lies under the list. */
    final class ScrollbarTouches implements RecyclerView.OnItemTouchListener {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN || scrollbar.sections.isEmpty()) return false;
            float x = event.getX() + rv.getLeft();
            float y = event.getY() + rv.getTop();
            return x >= scrollbar.trackRect.left && x <= scrollbar.trackRect.right
                    && y >= scrollbar.trackRect.top && y <= scrollbar.trackRect.bottom;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent event) {
            MotionEvent onScrollbar = MotionEvent.obtain(event);
            onScrollbar.offsetLocation(rv.getLeft(), rv.getTop());
            scrollbarView.onTouchEvent(onScrollbar);
            onScrollbar.recycle();
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    /** Gives the scrollbar the screen's height, the room the bars and the toolbar take and the icon size, and lays it out again. */
    public void updateScrollbarBounds() {
        launcherState.updateScreenBounds(iconSizeConfig.iconSize);
        scrollbar.onScrollStateChanged(launcherState);
    }

    @Override
    public void onLayoutStateChanged(LauncherStateImpl state) {
        updateScrollbarBounds();
    }

    @Override
    public void onTopPaddingChanged() {
        updateScrollbarBounds();
    }

    @Override
    public void refreshLayout() {
        updateScrollbarBounds();
    }

    @Override
    public void onImeHeightChanged() {
        updateScrollbarBounds();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Once the scrollbar's drag is settled the list stops laying out the extra rows the drag asked for. */
    @Override
    public void applyScrollState(boolean applied) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (applied && layoutManager instanceof HomeListLayoutManager) {
            ((HomeListLayoutManager) layoutManager).useOuterPadding = false;
        }
    }

    /** What a gesture on the page acts on: the favorites, the whole list, or nothing while searching. */
    static GestureTarget gestureTargetOf(PageType page) {
        switch (page) {
            case HOME:
                return GestureTarget.HOME;
            case ALL:
                return GestureTarget.ALL;
            default:
                return GestureTarget.NONE;
        }
    }

    /** Pads the list by the system bar insets, the toolbar and the scrollbar's width. */
    public void applyInsets() {
        int scrollbarWidth = context.getResources().getDimensionPixelSize(R.dimen.scrollbar_width);
        int top = Math.max(topInset, launcherState.topPadding);
        recyclerView.setPaddingRelative(startInset + gridMargin, top,
                endInset + scrollbarWidth + gridMargin, bottomPadding);
    }

    public void refreshGrid() {
        applyInsets();
        recyclerView.invalidateItemDecorations();
    }

    /** Starts the favorite at the 0-based index; false if there is none. */
    public boolean launchFavorite(int index) {
        List<AppListRepository.App> favorites = dataSource.getFavorites();
        if (index < 0 || index >= favorites.size()) return false;
        AppListRepository.App app = favorites.get(index);
        return ((ItemMapperImpl) listController.itemMapper).launch(app, null,
                new AppHomeItem(app, HomeItemKind.FAVORITE, index));
    }

    /** The app of the row at the position of the page shown, or null when that row is no app's. */
    public AppListRepository.App appAt(int position) {
        app.launcher.ListProvider page = assistant.currentScreen;
        if (page == null || position < 0 || position >= page.items.size()) return null;
        Object row = page.items.get(position);
        return row instanceof app.launcher.AppShortcutItem ? ((app.launcher.AppShortcutItem) row).app : null;
    }

    /** A page came to the list: it shows from its top. */
    public void onPageChanged(PageType page) {
        scrollToTop(false);
    }

    public void scrollToTop(boolean smooth) {
        if (assistant.itemList.getItemCount() == 0) return;
        if (smooth) recyclerView.smoothScrollToPosition(0); else recyclerView.scrollToPosition(0);
    }

    public void detach() {
        dataSource.observers.unregister(this);
        launcherState.listeners.remove(this);
        scrollbar.stopDragging(false);
        listController.detach();
        searchIndex.removeListener(queryListener);
        if (assistant.currentScreen == searchPage) assistant.currentScreen = null;
        if (assistant.currentScreen == listController) assistant.currentScreen = null;
        if (assistant.transitionCallback == listController) assistant.transitionCallback = null;
    }
}
