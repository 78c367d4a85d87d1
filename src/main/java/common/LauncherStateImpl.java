package common;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import app.launcher.LauncherState;
import dralalio.launcher.R;

/** The home screen's layout state: window insets, keyboard height, toolbar size and the list's top paddings. */
public final class LauncherStateImpl extends LauncherState {

    /** Told when the layout state changed. */
    public interface Listener {
        void onLayoutStateChanged(LauncherStateImpl state);

        void onTopPaddingChanged();

        void refreshLayout();

        void onImeHeightChanged();
    }

    /** The registered listeners. */
    public static final class Listeners {
        public final ArrayList<Listener> items = new ArrayList<>();

        public void add(Listener listener) {
            if (!items.contains(listener)) items.add(listener);
        }

        public void remove(Listener listener) {
            items.remove(listener);
        }

        public void dispatch(LayoutStateAction action) {
            for (int i = items.size() - 1; i >= 0; i--) action.apply(items.get(i));
        }
    }

    public final SharedPreferences preferences;
    public final Listeners listeners = new Listeners();

    public WindowInsetsCompat lastInsets;
    public Insets systemGestureInsets = Insets.NONE;
    public int imeHeight;
    public int rootHeight;
    public int toolbarMarginVertical;
    public int toolbarHeight;
    /** Space above the list for the status bar and the search toolbar. */
    public int topPadding;
    /** Extra space above the favorites, so that they sit lower on the screen. */
    public int favoritesTopPadding;
    public float density;

    /** Follows the keyboard while it slides in and out. */
    public final WindowInsetsAnimationCompat.Callback insetsAnimationCallback =
            new WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_CONTINUE_ON_SUBTREE) {
                @Override
                public WindowInsetsCompat onProgress(WindowInsetsCompat insets, List<WindowInsetsAnimationCompat> running) {
                    setImeHeight(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom);
                    return insets;
                }
            };

    public LauncherStateImpl(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.density = context.getResources().getDisplayMetrics().density;
        this.cellSize = context.getResources().getDimensionPixelSize(R.dimen.widget_virtual_cell_height);
    }

    public void setImeHeight(int height) {
        if (imeHeight == height) return;
        imeHeight = height;
        for (int i = listeners.items.size() - 1; i >= 0; i--) listeners.items.get(i).onImeHeightChanged();
    }

    /**
     * Fills in the screen's height and the room the bars take ({@link #screenHeight}, {@link #insets}) from the root
     * view's height, the system bars, the toolbar and the keyboard; the space above full-screen lists from the same
     * bars; and the app icon size.
     */
    public void updateScreenBounds(float iconSize) {
        screenHeight = rootHeight;
        insets.set(systemInsets.left, Math.max(systemInsets.top, topPadding), systemInsets.right,
                Math.max(systemInsets.bottom, imeHeight));
        columns = insets.top;
        flags = insets.top;
        headerHeight = iconSize;
    }

    /** The list's top padding: the status bar and the toolbar with its margins. */
    public int computeTopPadding(int rootHeight, int topInset) {
        int padding = topInset + toolbarHeight + 2 * toolbarMarginVertical;
        return Math.min(padding, Math.max(rootHeight / 2, 0));
    }

    /** The most the favorites may be moved down: to the middle of the space below the top padding. */
    public float maxFavoritesTopPadding() {
        return Math.max(0, (rootHeight - topPadding - systemInsets.bottom) / 3f);
    }

    public int clampFavoritesPadding(int padding) {
        return Math.max(0, Math.min(padding, (int) maxFavoritesTopPadding()));
    }
}
