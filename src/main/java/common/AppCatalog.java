package common;

import java.util.List;

/** The launchable apps installed for the current user, sorted by label. */
public interface AppCatalog {
    List<AppListRepository.App> getApps();
}
