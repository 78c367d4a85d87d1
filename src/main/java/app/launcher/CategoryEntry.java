package app.launcher;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import dralalio.launcher.R;

/**
 * An app in the widget list: the app's item, its widgets, the suggestion and configuration they are shown with,
 * and the action that expands or collapses it (a tap on its row); entries sort by the app's label.
 */
public final class CategoryEntry extends LaunchCallback implements Comparable<CategoryEntry> {
    public final Object onClick;
    public final LauncherItem app;
    public final List widgets;
    public final Object suggestion;
    public final Object config;
    public final PackageUser packageUser;
    public final String packageName;
    public final OrderedLabel label;

    public CategoryEntry(Object onClick, LauncherItem app, List widgets, Object suggestion, Object config) {
        super(app.itemKey.hash(), 0);
        this.onClick = onClick;
        this.app = app;
        this.widgets = widgets;
        this.suggestion = suggestion;
        this.config = config;
        this.packageName = app.host.packageName;
        this.packageUser = new PackageUser(app.host.packageName, app.host.user);
        this.label = app.orderedLabel;
    }

    @Override
    public int compareTo(CategoryEntry other) {
        return label.compareTo(other.label);
    }

    @Override
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_secondary_text, parent, false);
    }

    /** Shows the app's label and icon. */
    @Override
    public void bindView(View view) {
        ((TextView) view.findViewById(R.id.header_text_view)).setText(app.title);
        view.findViewById(R.id.content_text_view).setVisibility(View.GONE);
        ((ImageView) view.findViewById(R.id.icon_image_view)).setImageDrawable(app.getCachedIcon());
        view.setOnClickListener(clicked -> ((Callback) onClick).invoke(this));
    }
}
