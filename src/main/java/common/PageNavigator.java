package common;

import androidx.lifecycle.MutableLiveData;
import app.launcher.PageType;

/** Which page of the home screen shows (favorites, all apps, search); the search overlay while searching. */
public final class PageNavigator {
    /** The page the all-apps key and intent lead to. */
    public final PageType defaultPage = PageType.ALL;
    public final MutableLiveData<PageType> pageState = new MutableLiveData<>(PageType.HOME);
    /** Holds the {@link SearchOverlay} while the search is open. */
    public final OverlayContainer overlays = new OverlayContainer();
    private SearchOverlay search;

    public PageType currentPage() {
        PageType page = pageState.getValue();
        return page != null ? page : PageType.HOME;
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
