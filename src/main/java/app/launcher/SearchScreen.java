package app.launcher;

import java.util.List;

/** A search screen: shows the apps it is given, loading its list again. */
public interface SearchScreen {
    List<?> getAppList();

    void setAppList(List<?> apps);

    void reload();
}
