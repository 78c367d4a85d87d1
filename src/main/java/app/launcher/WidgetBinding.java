package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import dralalio.launcher.R;

/**
 * A widget preview row of the widget picker: the widget (its provider), what a tap runs, the app's label and the
 * preview's size; a tap binds the widget with [options] (null: none).
 */
public class WidgetBinding extends ListItem {
    public final WidgetItem widget;
    public final Callback onClick;
    public final OrderedLabel label;
    public final Dimensions dimensions;
    public Bundle options;

    public WidgetBinding(WidgetItem widget, Callback onClick, OrderedLabel label, Dimensions dimensions) {
        super(53, widget.itemKey.hash());
        this.widget = widget;
        this.onClick = onClick;
        this.label = label;
        this.dimensions = dimensions;
    }

    @Override
    public View createView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_widget_preview, parent, false);
    }

    /** Shows the widget's label, description and preview image. */
    @Override
    public void bindView(View view) {
        ((TextView) view.findViewById(R.id.header_text_view)).setText(widget.title);
        TextView description = view.findViewById(R.id.content_text_view);
        description.setText(widget.description);
        description.setVisibility(widget.description == null ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.icon_image_view).setVisibility(View.GONE);
        ViewGroup preview = view.findViewById(R.id.preview_container);
        preview.removeAllViews();
        Drawable image = widget.providerInfo.previewImage != 0
                ? widget.providerInfo.loadPreviewImage(view.getContext(), 0) : null;
        if (image != null) {
            ImageView imageView = new ImageView(view.getContext());
            imageView.setImageDrawable(image);
            preview.addView(imageView);
        }
        view.setOnClickListener(clicked -> onClick.invoke(this));
    }
}
