/*
 * Bottom sheet whose content is a vertical RecyclerView, inflated from a fixed recycler-sheet
 * layout by the parent overlay. The constructor looks up the header, title, image, badge and list
 * views, then configures the list with a linear layout and a slide-up item animator. Subclasses
 * supply the adapter and items; getContentView hands the list back to the overlay.
 */
package app.launcher;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

public abstract class RecyclerBottomSheet extends BottomSheetOverlay {
    public final ImageView smallImage;
    public final RecyclerView recyclerView;
    public final View headerView;
    public final TextView headerText;

    /**
     * The views are looked up in bottomSheetView, which the super constructor must already have
     * inflated, so this lookup has to come after the super call.
     */
    public RecyclerBottomSheet(DelegateState activity, ViewNode node, Payload payload, CharSequence title, boolean forceDropShadows) {
        super(activity, node, payload, R.layout.dialog_sheet_recycler_view);
        View proBadge = this.bottomSheetView.findViewById(R.id.pro_badge);
        TextView bottomButton = (TextView) this.bottomSheetView.findViewById(R.id.bottom_button);
        this.headerText = (TextView) this.bottomSheetView.findViewById(R.id.header_text_view);
        this.smallImage = (ImageView) this.bottomSheetView.findViewById(R.id.small_image_view);
        RecyclerView recyclerView = (RecyclerView) this.bottomSheetView.findViewById(R.id.recycler_view);
        this.recyclerView = recyclerView;
        this.headerView = this.bottomSheetView.findViewById(R.id.header_view);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        this.recyclerView.setItemAnimator(new SlideUpItemAnimator(this.context));
        // An empty title sets the header text to GONE (8) so it takes no space; any other title
        // makes it VISIBLE (0) and sets the text.
        boolean z = title.length() != 0;
        this.headerText.setVisibility(z ? 0 : 8);
        if (z) {
            this.headerText.setText(title);
        }
        // The header view may be missing from the layout, in which case findViewById gives null
        // and no scroll listener is attached.
        if (this.headerView != null) {
            recyclerView.addOnScrollListener(new HeaderScrollListener(1, this));
        }
        // The badge is shown only when forceDropShadows is true, and only if the layout contains
        // it.
        if (proBadge != null) {
            proBadge.setVisibility(forceDropShadows ? 0 : 8);
        }

    }

    /**
     * Resolves the title from a string resource id, with the badge forced hidden.
     */
    public RecyclerBottomSheet(DelegateState activity, ViewNode node, Payload payload, int i) {
        this(activity, node, payload, ((ActivityContext) activity).getString(i), false);
    }

    @Override
    public final View getContentView() {
        return this.recyclerView;
    }
}
