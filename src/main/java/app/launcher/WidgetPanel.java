package app.launcher;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

/** The home screen's widget panel: its views, the widget area with its resize handle, and the widget grid. */
public class WidgetPanel {
    /** The area widgets are shown in: its base height, the resize handle, and the index its widgets start at. */
    public static final class WidgetArea {
        public final View resizeHandle;
        public int baseHeight;
        public int startIndex;

        public WidgetArea(View resizeHandle) {
            this.resizeHandle = resizeHandle;
        }
    }

    /** The grid the widgets are laid out in: how tall a row may get; told when a widget changed size. */
    public interface WidgetGrid {
        void notifyWidgetChanged();
    }

    /** A widget grid that lays out again when told. */
    public static final class GridView implements WidgetGrid {
        public final View view;
        public int maxHeight;

        public GridView(View view) {
            this.view = view;
        }

        @Override
        public void notifyWidgetChanged() {
            view.requestLayout();
        }
    }

    public final View rootView;
    public final WidgetArea widgetArea;
    public final GridView mWidgetGridView;
    public final CoroutineScope scope;
    public final Object widgetInfoRepository;
    public int maxHandlePosition;

    public WidgetPanel(View rootView, WidgetArea widgetArea, GridView widgetGridView, CoroutineScope scope, Object widgetInfoRepository) {
        this.rootView = rootView;
        this.widgetArea = widgetArea;
        this.mWidgetGridView = widgetGridView;
        this.scope = scope;
        this.widgetInfoRepository = widgetInfoRepository;
    }
}
