/*
 * Base class for popup menus. It measures how wide a menu list must be, routes list-item clicks to
 * the adapter's presenter, and turns the open, submenu and hover callbacks into fixed no-ops.
 * Subclasses supply anchoring, offset, dismissal, menu, icon and width-limit settings.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements MenuActionListener, MenuStateListener,
        AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Measures every adapter row at an unspecified size and returns the widest. It stops early
     * with widthLimit once a row reaches it. For example, with widths 120 and 300 and a limit of
     * 250, it returns 250 at the second row. An empty adapter gives 0.
     */
    public static int measureMaxItemWidth(MenuAdapter adapter, Context context,
                                          int widthLimit) {
        int unspecifiedSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int itemCount = adapter.getCount();
        int maxWidth = 0;
        View cachedItemView = null;
        FrameLayout helperView = null;
        int cachedViewType = 0;
        for (int i = 0; i < itemCount; i++) {
            int viewType = adapter.getItemViewType(i);
            // A view is offered back for reuse only to a row of the same view type. On a type
            // change, getView gets null and inflates a new view.
            if (viewType != cachedViewType) {
                cachedItemView = null;
                cachedViewType = viewType;
            }
            // A single parent FrameLayout is made on the first row and passed to every getView
            // call. No layout is made for an empty adapter.
            if (helperView == null) {
                helperView = new FrameLayout(context);
            }
            cachedItemView = adapter.getView(i, cachedItemView, helperView);
            cachedItemView.measure(unspecifiedSpec, heightSpec);
            int itemWidth = cachedItemView.getMeasuredWidth();
            if (itemWidth >= widthLimit) {
                return widthLimit;
            }
            if (itemWidth > maxWidth) {
                maxWidth = itemWidth;
            }
        }
        return maxWidth;
    }

    public abstract void setAnchorView(View anchorView);

    public abstract void setOffset(int offset);

    public abstract void setOnDismissListener(
            PopupWindow.OnDismissListener listener);

    public abstract void setOverflowVisible(boolean overflowVisible);

    public abstract void setMenu(MenuModel menu);

    public abstract void setShowIcons(boolean showIcons);

    public abstract void setWidthLimit(int widthLimit);

    public abstract void onItemPressed(int position);

    /**
     * These menu callbacks are final, so subclasses cannot react to opening, submenu selection or
     * hover here. The two boolean callbacks always report false.
     */
    @Override
    public final void onMenuOpened(Context context, MenuModel menu) {
    }

    @Override
    public final boolean onSubMenuSelected(MenuItemRef item) {
        return false;
    }

    @Override
    public final boolean onMenuItemHovered(MenuItemRef item) {

        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) parent.getAdapter();
        MenuAdapter menuAdapter;
        // When headers wrap the list, the wrapped adapter is unwrapped to reach its presenter.
        if ((adapter instanceof HeaderViewListAdapter)) {
            menuAdapter = (MenuAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        } else {
            menuAdapter = (MenuAdapter) adapter;
        }

        // The item comes from the outer adapter, so the position, which includes any header rows,
        // indexes it directly.
        MenuItem itemModel = (MenuItem) adapter.getItem(position);
        // Subclasses that implement CompactMenuMarker dispatch with flag 4, and all others with 0.
        int selectionMethod = this instanceof CompactMenuMarker ? 4 : 0;
        menuAdapter.presenter.dispatchItem(itemModel, this, selectionMethod);
    }

    /**
     * Returns true at the first item that is visible and has an icon. It returns false when no
     * item qualifies, including for an empty menu.
     */
    public static boolean hasVisibleIcon(MenuModel menu) {
        int n = menu.items.size();
        for (int i = 0; i < n; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }
}
