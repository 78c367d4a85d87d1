/*
 * Immutable Tile variant that adds an icon resource plus active and inactive drawables to the base
 * tile fields. Changing selection goes through withSelected, which returns a new tile instead of
 * mutating this one.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class PurchaseReviewTile extends Tile {

    public static final PurchaseReviewTileCompanion Companion = new PurchaseReviewTileCompanion();
    public final int layoutRes;

    public final int iconRes;
    public final Drawable activeIcon;
    public final Drawable inactiveIcon;

    public PurchaseReviewTile(int id, String title, String subtitle,
        Drawable icon, boolean selected, int iconRes, Drawable activeIcon,
        Drawable inactiveIcon) {
        super(id, title, subtitle, icon, selected);
        this.iconRes = iconRes;
        this.activeIcon = activeIcon;
        this.inactiveIcon = inactiveIcon;
        // The layout is fixed here rather than passed in, so every instance uses the same rated
        // review layout, including copies made by withSelected.
        this.layoutRes = R.layout.purchase_tile_review_rated;
    }

    @Override
    public final Tile withSelected(boolean selected) {
        // All other fields are copied unchanged, so the copy differs only in selected; the
        // drawables are shared by reference, not cloned.
        return new PurchaseReviewTile(this.id, this.title, this.subtitle, this.icon, selected,
            this.iconRes, this.activeIcon, this.inactiveIcon);
    }

    @Override
    public final int getLayoutRes() {
        return this.layoutRes;
    }
}
