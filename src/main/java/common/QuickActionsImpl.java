package common;

/** Opens the home screen's search as the quick action picker; a target app is searched for by its label. */
public final class QuickActionsImpl implements QuickActions {
    public final PageNavigator navigator;
    public final SearchIndex searchIndex;
    public LaunchSource lastSource = LaunchSource.UNKNOWN;

    public QuickActionsImpl(PageNavigator navigator, SearchIndex searchIndex) {
        this.navigator = navigator;
        this.searchIndex = searchIndex;
    }

    @Override
    public void show(Object target, LaunchSource source) {
        lastSource = source;
        navigator.openSearch();
        if (target instanceof AppListRepository.App) {
            searchIndex.setQuery(((AppListRepository.App) target).label);
        }
    }
}
