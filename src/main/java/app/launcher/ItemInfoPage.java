/*
 * Defines a launcher item whose constructor fills in arguments from bits of defaultsMask. Its
 * launch, validity, folder and icon-cache answers then come from fields fixed at construction.
 * Launching hands the item, view, callback and bundle to the stored listener. Icon loading runs a
 * LoadIconBlock on the IO dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import dralalio.launcher.R;

public class ItemInfoPage extends LauncherItem {
    public final int resId;
    public final SuspendFunction iconTint;
    public final QuadFunction listener;
    public final boolean selected;
    public final boolean isEnabled;
    public final boolean isSelectable;
    public static final ItemInfoPageCompanion Companion = new ItemInfoPageCompanion();

    public ItemInfoPage(FirstValue firstValue, int labelRes, String label, int resId, SuspendFunction iconTint, QuadFunction listener, int launchFlags, boolean selected, LauncherHost launcherHost, int defaultsMask) {
        // Bit 256 substitutes a host for this package under the current user, bit 64 zeroes the
        // launch flags, and bit 4 replaces the label with a string resource read through
        // firstValue's context.
        super((defaultsMask & 256) != 0 ? new LauncherHost("dralalio.launcher.item_info", android.os.Process.myUserHandle()) : launcherHost, new LaunchFlags((defaultsMask & 64) == 0 ? launchFlags : 0, 6), (defaultsMask & 4) != 0 ? firstValue.context.getString((defaultsMask & 2) != 0 ? 0 : labelRes) : label, EmptySection.category, OrderedLabel.DEFAULT, 0, firstValue);
        this.resId = resId;
        // Bit 16 picks a default icon: a ResourceIcon when resId is non-zero, otherwise a
        // ContextCoroutine.
        this.iconTint = (defaultsMask & 16) != 0 ? (resId != 0 ? new ResourceIcon(resId, null) : new ContextCoroutine(2, null)) : iconTint;
        this.listener = (defaultsMask & 32) != 0 ? null : listener;
        this.selected = (defaultsMask & 128) != 0 ? false : selected;
        // isEnabled and isSelectable are true exactly when the effective launch flags are
        // non-zero. For example, launchFlags 1 gives true, unless bit 64 is set, which forces 0
        // and so false.
        this.isEnabled = ((defaultsMask & 64) == 0 ? launchFlags : 0) != 0;
        this.isSelectable = ((defaultsMask & 64) == 0 ? launchFlags : 0) != 0;
    }

    public static final TintedIcon createTintedIcon(ItemInfoPage page, Drawable drawable, Context context) {
        // Pairs the theme's primaryColorThinAgainstWhite attribute with white as the tint colours
        // wrapped around the drawable.
        ConfettiColor colors = new ConfettiColor(ThemeUtils.resolveThemeAttr(context, R.attr.primaryColorThinAgainstWhite, null, 6), ResourceColors.getColorCompat(context, R.color.white));
        return new TintedIcon(drawable, colors, 0.0f, null, 12);
    }

    @Override
    public Object fetchIcon(Context context, boolean flag, kotlin.coroutines.Continuation continuation) {
        return CoroutineUtils.withContext(continuation, DispatcherProvider.IO, new LoadIconBlock(this, context, null));
    }

    @Override
    public void startItem(LaunchRequest launchRequest, View view, LaunchCallback launchCallback, Bundle bundle) {
        // With no listener, which bit 32 of defaultsMask forces, launching does nothing.
        QuadFunction listener = this.listener;
        if (listener != null) {
            listener.combine(this, view, launchCallback, bundle);
        }
    }

    @Override
    public boolean isValid() {
        return this.selected;
    }

    @Override
    public final boolean isFolderEntry() {
        return this.isEnabled;
    }

    public Object resolveFrom(ClockRepository clockRepository, ResolveContinuation resolveContinuation) {
        // Always yields null without touching the repository or continuation.
        return null;
    }

    @Override
    public final boolean isIconCacheEnabled() {
        return this.isSelectable;
    }
}
