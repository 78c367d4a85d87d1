package app.launcher;

import android.appwidget.AppWidgetHostView;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * The launcher's view of a widget: knows the item it shows and the holder that contains it, keeps its height for
 * resizing, and shows a fallback text when the widget cannot be bound.
 */
public class WidgetHostView extends AppWidgetHostView {
    public AppWidgetItem widgetItemInfo;
    public WidgetViewHolder container;
    public HostComponent component;
    public boolean bound;
    public boolean ready;
    public int cachedViewHeightPixels = -1;
    private TextView fallbackView;

    public WidgetHostView(Context context) {
        super(context);
    }

    public AppWidgetItem getWidgetItemInfo() {
        return widgetItemInfo;
    }

    public void setWidgetContainer(WidgetViewHolder holder) {
        this.container = holder;
        Object h = holder;
        this.component = h instanceof HostComponent ? (HostComponent) h : null;
    }

    public void bindItem(AppWidgetItem item, WidgetViewHolder holder) {
        this.widgetItemInfo = item;
        setWidgetContainer(holder);
        this.bound = true;
    }

    /** Binds the view into the frame that shows it (the frame's size is the widget's). */
    public void bind(ViewGroup frame) {
        if (getParent() != frame) {
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
            frame.addView(this);
        }
        bound = true;
    }

    public void markReady() {
        this.ready = true;
    }

    /** Shows a text instead of the widget (it could not be bound or loaded). */
    public void showFallback() {
        if (fallbackView == null) {
            fallbackView = new TextView(getContext());
            fallbackView.setGravity(Gravity.CENTER);
            fallbackView.setText(R.string.error_app_not_available);
            addView(fallbackView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        fallbackView.setVisibility(View.VISIBLE);
    }

    public void setCachedViewHeightPixels(int height) {
        this.cachedViewHeightPixels = height;
    }

    /** Gives the parent the cached height (a resize in progress). */
    public void applyCachedHeight(ViewGroup parent) {
        if (cachedViewHeightPixels < 0) {
            return;
        }
        ViewGroup.LayoutParams params = parent.getLayoutParams();
        if (params != null && params.height != cachedViewHeightPixels) {
            params.height = cachedViewHeightPixels;
            parent.setLayoutParams(params);
        }
    }

    public void refresh() {
        requestLayout();
        invalidate();
    }

    /** Lays the view out again after its widget was updated. */
    public static void handleUpdate(WidgetHostView view) {
        if (view.fallbackView != null) {
            view.fallbackView.setVisibility(View.GONE);
        }
        view.refresh();
    }
}
