package app.launcher;

import android.content.Context;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout state of the launcher screen: its size and insets, the toolbar height, the icon size, the widget cell
 * size, the space above full-screen lists, whether the clock widget is shown, and the list providers that are attached
 * to it.
 */
public abstract class LauncherState implements ProviderInfo {
    public Context context;
    public final List providers = new ArrayList();
    public final Rect insets = new Rect();
    public androidx.core.graphics.Insets systemInsets = androidx.core.graphics.Insets.NONE;
    public int screenHeight;
    public int toolbarHeight;
    /** The size of an app's icon: the alphabet scrollbar's track starts that far (and a bit) below the top. */
    public float headerHeight;
    /** The side of a cell of the widgets' grid. */
    public int cellSize;
    /** The space above the icon editor's list, under the status bar and the toolbar. */
    public int columns;
    /** The space above the widget picker's list, under the status bar and the toolbar. */
    public int flags;
    public boolean clockWidgetShown;
}
