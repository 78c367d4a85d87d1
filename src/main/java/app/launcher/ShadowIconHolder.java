package app.launcher;

import android.view.View;
import android.widget.ImageView;

import dralalio.launcher.R;

/** A row of an item with a mark beside it: the item's icon and label, the mark (an icon with a shadow) at its end. */
public class ShadowIconHolder extends SecondaryTextHolder {
    public final ImageView imageView;

    public ShadowIconHolder(ViewBinder binder, View view) {
        super(binder, view, DisplayMode.SEARCH);
        this.imageView = view.findViewById(R.id.expand_button);
    }
}
