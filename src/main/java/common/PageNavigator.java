package common;

import androidx.lifecycle.MutableLiveData;

import app.launcher.AssistantConfig;
import app.launcher.Destination;
import app.launcher.ListProvider;
import app.launcher.PageType;

/**
 * Moves the home list between its pages: the home page (favorites, clock), the app list (ALL) and the search page
 * ({@link #searchPage}: the results for the query typed in the search field; its overlay is open while it shows). The list's container
 * ({@link AssistantConfig}) shows the page; {@link #pageState} follows it, also when a gesture moved it (the
 * scrollbar moves to the app list).
 */
public final class PageNavigator {
    /** The page the all-apps key and intent lead to. */
    public final PageType defaultPage = PageType.ALL;
    public final MutableLiveData<PageType> pageState = new MutableLiveData<>(PageType.HOME);
    /** Holds the {@link SearchOverlay} while the search is open. */
    public final OverlayContainer overlays = new OverlayContainer();
    public final AssistantConfig container;
    private SearchOverlay search;
    /** The SEARCH page of the list shown now. */
    public ListProvider searchPage;

    public PageNavigator(AssistantConfig container) {
        this.container = container;
        container.stateLiveData.observeForever(shown -> {
            if (shown instanceof PageType && search == null) setPage((PageType) shown);
        });
    }

    public PageType currentPage() {
        PageType page = pageState.getValue();
        return page != null ? page : PageType.HOME;
    }

    /** The page shown now as the usage table stores the page a launch was made from. */
    public Destination currentState() {
        switch (currentPage()) {
            case ALL:
                return Destination.ALL;
            case SEARCH:
                return Destination.SEARCH;
            case YEARLY_USAGE_STATS:
                return Destination.YEARLY_USAGE_STATS;
            default:
                return Destination.HOME;
        }
    }

    public void navigateTo(PageType page) {
        if (page != PageType.SEARCH && search != null) {
            overlays.dismiss(search);
            search = null;
        }
        if (page == PageType.SEARCH && search == null) {
            search = new SearchOverlay("");
            overlays.show(search);
        }
        if (page == PageType.HOME) {
            if (container.currentScreenListener != null) container.refreshCurrentScreen();
        } else if (page == PageType.SEARCH && searchPage != null) {
            container.transitionTo(searchPage);
        } else if (container.transitionCallback != null) {
            container.applyTransition(container.transitionCallback);
        }
        setPage(page);
    }

    private void setPage(PageType page) {
        if (pageState.getValue() != page) pageState.setValue(page);
    }

    public void openSearch() {
        navigateTo(PageType.SEARCH);
    }

    public void openAppDrawer(boolean animate) {
        navigateTo(PageType.ALL);
    }

    /** Starts the favorite at the 1-based {@code index}; false if there is none. */
    public boolean openFavorite(HomeListController controller, int index) {
        return controller.launchFavorite(index - 1);
    }
}
