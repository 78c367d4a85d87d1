package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;

/** A row that previews a widget in its container. */
public class WidgetPreviewHolder extends SettingsItemViewHolder {
    public final ViewGroup previewContainer;

    public WidgetPreviewHolder(ViewBinder binder, View view) {
        super(binder, view, DisplayMode.UNSCALED, true, false);
        this.previewContainer = view.findViewById(R.id.preview_container);
    }
}
