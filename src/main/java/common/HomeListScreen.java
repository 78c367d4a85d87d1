package common;

import java.util.List;

import app.launcher.CoroutineScopeProvider;
import app.launcher.ListKey;
import app.launcher.ListProvider;

/**
 * The home list as the assistant's screen: the screen the alphabet scrollbar's drag works on (its rows are the home
 * list's rows). The assistant starts on this one.
 */
public final class HomeListScreen extends ListProvider {
    public static final ListKey KEY = new ListKey("home");

    public final AppListController listController;

    public HomeListScreen(CoroutineScopeProvider scopeProvider, AppListController listController) {
        super(scopeProvider, KEY, new int[0], false, null);
        this.listController = listController;
    }

    @Override
    public List getItems() {
        return listController.adapter.rows();
    }
}
