package app.launcher;

import android.content.Context;

/** A host view that stands in for a widget until it can be bound. */
public class PlaceholderHostView extends WidgetHostView {

    public PlaceholderHostView(Context context) {
        super(context);
    }
}
