package common;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.launcher.PageType;
import app.launcher.ToolbarPage;
import dralalio.launcher.ui.BaseActivity;

/** A tap on the floating button opens the search; on the search page and on an editor's page, the page answers it. */
public final class FabClickListener implements View.OnClickListener {
    public final int kind;
    public final BaseActivity activity;

    public FabClickListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PageNavigator navigator = activity.navigator();
        if (navigator.currentPage() == PageType.SEARCH && navigator.searchPage instanceof ToolbarPage) {
            ((ToolbarPage) navigator.searchPage).onFabClicked((FloatingActionButton) view);
        } else if (navigator.currentPage() == PageType.EDIT_FEED) {
            navigator.container.currentScreen.onFabClicked((FloatingActionButton) view);
        } else {
            navigator.openSearch();
        }
    }
}
