package app.launcher;

import android.content.Context;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The layout state of the launcher screen: its size and insets, the toolbar and header heights, the icon cell
 * size and grid columns, whether the clock widget is shown, and the list providers that are attached to it.
 */
public abstract class LauncherState implements ProviderInfo {
    public Context context;
    public final List providers = new ArrayList();
    public final Rect insets = new Rect();
    public androidx.core.graphics.Insets systemInsets = androidx.core.graphics.Insets.NONE;
    public int screenHeight;
    public int toolbarHeight;
    public float headerHeight;
    public int cellSize;
    public int columns;
    public int flags;
    public boolean clockWidgetShown;
}
