/*
 * Card holder that binds a preview container and a live-preview container, both looked up by id in
 * the inflated item view.
 */
package app.launcher;

import android.view.View;
import android.view.ViewGroup;

import dralalio.launcher.R;

public final class PreviewViewHolder extends TextCardBase {
    public final ViewGroup livePreviewContainer;
    public final ViewGroup previewContainer;

    public PreviewViewHolder(ViewBinder viewBinder, View view) {
        super(viewBinder, view, DisplayMode.UNSCALED, true, 16);
        // Looks up the views after the base constructor has run; findViewById returns null for an
        // id missing from this layout.
        this.previewContainer = (ViewGroup) view.findViewById(R.id.preview_container);
        this.livePreviewContainer = (ViewGroup) view.findViewById(R.id.live_preview_container);
    }
}
