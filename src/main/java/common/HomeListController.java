package common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.MotionEvent;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.launcher.AppServices;
import app.launcher.Appearance;
import app.launcher.AssistantConfig;
import app.launcher.CoroutineScopeProvider;
import app.launcher.FontManager;
import app.launcher.FourthSlotType;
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

/**
 * The home screen's list: sets up the RecyclerView with the {@link AppListController}'s content, keeps it clear of the
 * system bars, makes the alphabet scrollbar (which scrolls this list) and hands it the sections, and scrolls to the
 * page the navigator shows.
 */
public final class HomeListController implements AppListRepository.Observer, LauncherStateImpl.Listener, ScrollTarget {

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
    public final AppListController listController;
    public final ScrollTracker scrollTracker = new ScrollTracker();
    /** The alphabet scrollbar over the list, attached to the scroll view. */
    public final ScrollbarController scrollbar;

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
        this.listController = new AppListController(activity, recyclerView, appRepository, launcherState,
                iconSizeConfig, dragHelper,
                (IconProvider) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(IconProvider.class), null),
                (SearchIndex) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SearchIndex.class), null),
                (UsageTracker) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(UsageTracker.class), null),
                (PopupDependencies) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PopupDependencies.class), null));

        HomeListLayoutManager layoutManager = new HomeListLayoutManager(activity, new TimedRingBuffer(scrollbarView),
                RecyclerView.VERTICAL);
        layoutManager.outerPadding = activity.getResources().getDisplayMetrics().heightPixels;
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(listController.adapter);
        recyclerView.addOnScrollListener(scrollTracker);
        if (animateIn) {
            recyclerView.setAlpha(0f);
            recyclerView.animate().alpha(1f).setDuration(250L).start();
        }
        dragHelper.attachTo(recyclerView);

        PageNavigator navigator = (PageNavigator) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PageNavigator.class), null);
        AppServices scrollbarServices = new AppServices(
                scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LockScreenActionController.class), null),
                () -> gestureTargetOf(navigator.currentPage()),
                Scopes.lifecycleScopeOf((LifecycleOwner) activity));
        AssistantConfig assistant = (AssistantConfig) scope.get(null, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AssistantConfig.class), null);
        assistant.currentScreen = new HomeListScreen((CoroutineScopeProvider) scope.get(null,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(CoroutineScopeProvider.class), null), listController);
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
        updateScrollbarSections();
    }

    @Override
    public void onAppsChanged(AppListRepository repository) {
        listController.update();
        updateScrollbarSections();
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
        AppListController.Adapter adapter = listController.adapter;
        if (index < 0 || index >= adapter.favoriteCount()) return false;
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
        return listController.launch(adapter.rowAt(index).app, holder != null ? holder.itemView : null);
    }

    /** Scrolls to the page: the favorites at the top, or the start of the app list. */
    public void onPageChanged(PageType page) {
        if (page == PageType.HOME) {
            scrollToTop(true);
        } else if (page == PageType.ALL) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            int position = listController.firstAppPosition();
            if (layoutManager instanceof LinearLayoutManager && position < listController.adapter.getItemCount()) {
                ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
            }
        }
    }

    public void scrollToTop(boolean smooth) {
        if (listController.adapter.getItemCount() == 0) return;
        if (smooth) recyclerView.smoothScrollToPosition(0); else recyclerView.scrollToPosition(0);
    }

    public void detach() {
        dataSource.observers.unregister(this);
        launcherState.listeners.remove(this);
        scrollbar.stopDragging(false);
        listController.detach();
    }
}
