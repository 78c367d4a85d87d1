package app.launcher;

import android.content.Context;
import android.widget.RemoteViews;

/**
 * The placeholder a widget's view holder shows while the widget host is not listening: it keeps the widget's place
 * and ignores updates; the host binds the real view once it listens (see WidgetHost's placeholders).
 */
public class DeferredWidgetHostView extends PlaceholderHostView {

    public DeferredWidgetHostView(Context context) {
        super(context);
    }

    @Override
    public void updateAppWidget(RemoteViews remoteViews) {
        // the widget's content is set on the real host view, not on the placeholder
    }
}
