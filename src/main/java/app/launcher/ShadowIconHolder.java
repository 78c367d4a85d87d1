package app.launcher;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

/** A row that shows an icon with a shadow. */
public class ShadowIconHolder extends ItemViewHolder2 {
    public final ImageView imageView;

    public ShadowIconHolder(ViewBinder binder, View view) {
        super(binder, view, true);
        this.imageView = view.findViewById(R.id.icon_image_view);
    }
}
