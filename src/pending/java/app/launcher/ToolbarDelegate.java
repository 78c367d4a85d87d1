/*
 * Mirrors a bit mask of display options onto an AppCompat Toolbar. Title, icons, navigation button
 * and custom view are held in fields, so each can be pushed to the toolbar when its bit turns on
 * and cleared when the bit turns off. setDisplayOptions compares the old and new masks and runs
 * the update helpers only for bits that changed.
 */
package app.launcher;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDelegate implements ToolbarContract {

    public Toolbar toolbar;

    public int displayOptions;

    public View customView;

    public Drawable icon;

    public Drawable logo;
    public Drawable navigationIcon;
    public Drawable defaultNavigationIcon;
    public boolean stateFlag;
    public boolean secondaryStateFlag;

    public CharSequence title;

    public CharSequence subtitle;

    public CharSequence navigationDescription;

    public Window.Callback windowCallback;

    public ToolbarMenuHelper menuHelper;

    public int defaultNavigationDescriptionRes;

    public final void updateNavigationDescription() {
        // Does nothing unless navigation bit 4 is set; a null or empty description falls back to
        // the default string resource.
        if ((this.displayOptions & 4) != 0) {
            if (TextUtils.isEmpty(this.navigationDescription)) {
                this.toolbar.setNavigationContentDescription(this.defaultNavigationDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationDescription);
            }
        }
    }

    public final void updateLogo() {
        Drawable drawable;
        int options = this.displayOptions;
        // Without bit 2 no logo is shown; with bits 2 and 1 the logo is used, or the icon if the
        // logo is null; with bit 2 alone the icon is used. For example, options 3 with no logo set
        // shows the icon.
        if ((options & 2) == 0) {
            drawable = null;
        } else if ((options & 1) != 0) {
            drawable = this.logo;
            if (drawable == null) {
                drawable = this.icon;
            }
        } else {
            drawable = this.icon;
        }
        this.toolbar.setLogo(drawable);
    }

    // Bit 2 shows an icon (bit 1 prefers the logo), 4 the navigation button,
    // 8 the title and subtitle, 16 the custom view; only changed bits are applied.
    public final void setDisplayOptions(int options) {
        // XOR keeps only the bits that differ: going from 0 to 6 gives 6, so the navigation button
        // and logo are refreshed while title and custom view are left alone.
        int changed = this.displayOptions ^ options;
        this.displayOptions = options;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                if ((options & 4) != 0) {
                    updateNavigationDescription();
                }
                if ((this.displayOptions & 4) != 0) {
                    Drawable drawable = this.navigationIcon;
                    this.toolbar.setNavigationIcon(drawable == null ? this.defaultNavigationIcon : drawable);
                } else {
                    this.toolbar.setNavigationIcon(null);
                }
            }
            // A change in either bit 1 or bit 2 can change which drawable is shown.
            if ((changed & 3) != 0) {
                updateLogo();
            }
            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    this.toolbar.setTitle(this.title);
                    this.toolbar.setSubtitle(this.subtitle);
                } else {
                    this.toolbar.setTitle(null);
                    this.toolbar.setSubtitle(null);
                }
            }
            if ((changed & 0x10) != 0) {
                View view = this.customView;
                // A null custom view is skipped whichever way bit 16 moves.
                if (view != null) {
                    if ((options & 0x10) != 0) {
                        this.toolbar.addView(view);
                    } else {
                        this.toolbar.removeView(view);
                    }
                }
            }
        }
    }
}
