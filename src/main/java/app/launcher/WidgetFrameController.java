package app.launcher;

import android.content.res.Resources;
import android.graphics.Outline;
import android.os.Build;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * Shapes a widget tile's frame: the widget is clipped to a rounded rectangle with the system's widget corner radius
 * (Android 12 and later; 16dp before), as the activity's theme shows widgets. Installs itself on construction.
 */
public final class WidgetFrameController extends ViewOutlineProvider {
    public final WidgetViewHolder holder;
    public final ActivityRef activityRef;
    public final ThemeSource themeSource;
    public final float cornerRadius;

    public WidgetFrameController(WidgetViewHolder holder, ActivityRef activityRef, ThemeSource themeSource) {
        this.holder = holder;
        this.activityRef = activityRef;
        this.themeSource = themeSource;
        FrameLayout frame = holder.frame;
        Resources resources = frame.getResources();
        float radius = 16 * resources.getDisplayMetrics().density;
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                radius = resources.getDimension(android.R.dimen.system_app_widget_background_radius);
            } catch (Resources.NotFoundException ignored) {
                // keep the default radius
            }
        }
        this.cornerRadius = radius;
        frame.setOutlineProvider(this);
        frame.setClipToOutline(true);
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerRadius);
    }
}
