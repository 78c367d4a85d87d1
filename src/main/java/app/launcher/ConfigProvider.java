/*
 * Derives launcher icon sizes in pixels from a base dimension scaled by the icon size percentage
 * preference, and keeps a persisted maximum icon size that the icon loader is built with. The
 * constructor computes the base size and the first set of sizes, then listens for preference
 * changes so that a new percentage recomputes the normal, small and large sizes. Each recompute
 * may raise the stored maximum at once or lower it after a week, then notifies the size listener
 * or marks the notice as pending. The loader is created lazily from that maximum and reused until
 * invalidateGrid drops it.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;

import kotlin.NoWhenBranchMatchedException;

public final class ConfigProvider implements SharedPreferences.OnSharedPreferenceChangeListener, IconPackRepository, PreferenceSource {
    public static final ConfigCompanion Companion = new ConfigCompanion();
    public final Context context;
    /**
     * Lazily built loader; null until getIconGrid runs, and null again after invalidateGrid.
     */
    public IconLoader cachedGrid;
    public final ProfileHost iconSource;
    public final Actions itemStore;
    public final SharedPreferences prefs;
    /**
     * Pixel sizes set by recomputeIconSizes and read by applyIconSize; zero until the first
     * recompute.
     */
    public int iconSize = 0;
    public int largeIconSize = 0;
    public int smallIconSize = 0;
    public HomeGrid sizeListener;
    public final TaskQueue listeners = new TaskQueue();

    @Override
    public TaskQueue getListeners() {
        return listeners;
    }
    public float baseIconSize = 0.0f;
    /**
     * Set when the stored maximum changed while sizeListener was null, so onMaxIconSizeChanged was
     * not called for that change.
     */
    public boolean listenerPending = false;

    public ConfigProvider(final Context context, final SharedPreferences prefs, final ProfileHost iconSource, final Actions itemStore, final MemoryTrimmer launcherHost) {
        this.context = context;
        this.prefs = prefs;
        this.iconSource = iconSource;
        this.itemStore = itemStore;
        final float dimensionSize = ResourceHelper.getDimensionSize(context, R.dimen.default_app_icon_size);
        final float newBase = dimensionSize + ResourceHelper.getDimensionSize(context, R.dimen.default_app_icon_size_tablet_mode_addend);
        // baseIconSize starts at 0, so any nonzero base triggers the first recompute here, before
        // the preference listener is registered and while sizeListener is still null.
        if (newBase != this.baseIconSize) {
            this.baseIconSize = newBase;
            this.recomputeIconSizes();
        }
        prefs.registerOnSharedPreferenceChangeListener(this);
        ((MemoryTrimmer)launcherHost).callbackRegistry.addCallback(this);
    }

    /**
     * Returns the persisted maximum; when none is stored yet, it falls back to the larger of the
     * current icon size and the medium icon dimension.
     */
    public final synchronized int getMaxIconSize() {
        final SharedPreferences prefs = this.prefs;
        final int iconSize = this.iconSize;
        final int intDimension = ResourceHelper.getIntDimension(this.context, R.dimen.medium_icon_size);
        int n;
        if (iconSize >= intDimension) {
            n = iconSize;
        }
        else {
            n = intDimension;
        }
        final int int1 = prefs.getInt("dralalio.launcher.key.MAX_ICON_SIZE", n);
        return int1;
    }

    /**
     * Builds the loader once with the maximum at that moment, so later changes to the maximum do
     * not reach it until invalidateGrid clears the cache; being synchronized keeps two callers
     * from each building one.
     */
    public final synchronized IconResolver getIconGrid() {
        IconLoader iconLoader;
        if ((iconLoader = this.cachedGrid) == null) {
            final int maxIconSize = this.getMaxIconSize();
            // A zero maximum, from a stored zero or from no stored value with both fallbacks zero,
            // is rejected before a loader is made.
            if (maxIconSize == 0) {
                throw new IllegalArgumentException("Failed requirement.".toString());
            }
            iconLoader = (this.cachedGrid = new IconLoader(this.context, this.iconSource, this.itemStore, maxIconSize));
        }
        return iconLoader;
    }

    /** The icon loader (getIconGrid under the name the calendar filter uses). */
    public final IconResolver getIconResolver() {
        return getIconGrid();
    }

    /** The icon loader (getIconGrid), as the icon loading tasks ask for it. */
    public final IconLoader get() {
        return (IconLoader) getIconGrid();
    }

    /**
     * Divides pixels by the screen density, rounds, and multiplies back, so each size lands on a
     * whole dp step at the current density.
     */
    public final int snapToDensity(final float value) {
        final float density = this.context.getResources().getDisplayMetrics().density;
        return MathUtils.round(MathUtils.round(value / density) * density);
    }

    public final void applyIconSize(final ImageView imageView, final DisplayMode displayMode) {
        final int ordinal = displayMode.ordinal();
        int n;
        // Ordinal 0 leaves the view's layout params untouched; ordinals 1, 2 and 3 pick the
        // normal, small and large size, and any other ordinal throws.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    n = this.largeIconSize;
                }
                else {
                    n = this.smallIconSize;
                }
            }
            else {
                n = this.iconSize;
            }
            // Width and height get the same value, so the icon view is square.
            final ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.height = n;
            layoutParams.width = n;
            imageView.setLayoutParams(layoutParams);
        }
    }

    public final synchronized int getMaxDensityBucket() {
        final int maxIconSize = this.getMaxIconSize();
        final int[] array = {120, 160, 213, 240, 320, 480, 640};
        int densityMaximum = 640;
        // Picks the smallest density whose 48dp icon is at least the maximum icon size
        for (int j = array.length - 1; j >= 0; --j) {
            int n;
            // With a maximum of 120 px, buckets 640 (192 px) and 480 (144 px) pass, then 320 (96
            // px) fails and 480 is kept; if no bucket reaches the maximum, 640 is returned.
            if (array[j] * 48.0F / 160 >= maxIconSize) {
                n = array[j];
            }
            else {
                n = densityMaximum;
            }
            densityMaximum = n;
        }
        return densityMaximum;
    }

    @Override
    public final void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String s) {
        if (ObjectUtils.equals(s, "dralalio.launcher.key.ICON_SIZE_PERCENTAGE")) {
            this.recomputeIconSizes();
        }
    }

    public final void recomputeIconSizes() {
        final float baseIconSize = this.baseIconSize;
        final SharedPreferences prefs = this.prefs;
        // A missing percentage counts as 100; for example 75 percent of a 64 px base gives 48 px
        // before snapping.
        final float n = prefs.getInt("dralalio.launcher.key.ICON_SIZE_PERCENTAGE", 100) / 100.0f * baseIconSize;
        final float dimensionSize = ResourceHelper.getDimensionSize(this.context, R.dimen.popup_item_min_icon_size);
        this.iconSize = this.snapToDensity(n);
        // Walks the density buckets without using them
        for (int array[] = {120, 160, 213, 240, 320, 480, 640}, i = array.length - 1; i >= 0; --i) {}
        // Small is six sevenths of the scaled size, coerced to at least the popup minimum, and
        // large is seven sixths of it; with 84 px they come to 72 and 98 before snapping.
        final float coerceAtLeast = DelayLimiter.coerceAtLeast(n * 0.85714287F, dimensionSize);
        this.smallIconSize = this.snapToDensity(coerceAtLeast);
        this.largeIconSize = this.snapToDensity(n / 0.85714287F);
        // The candidate maximum is the snapped icon size, raised to the medium dimension when
        // smaller.
        int iconSize = this.iconSize;
        final int intDimension = ResourceHelper.getIntDimension(this.context, R.dimen.medium_icon_size);
        if (iconSize < intDimension) {
            iconSize = intDimension;
        }
        // A missing stored maximum reads as 0, so the first recompute stores any positive
        // candidate.
        final int int1 = this.prefs.getInt("dralalio.launcher.key.MAX_ICON_SIZE", 0);
        final long currentTimeMillis = System.currentTimeMillis();
        // A larger candidate is stored at once with its timestamp, then the listener is told or
        // listenerPending is set instead.
        if (iconSize > int1) {
            final SharedPreferences.Editor edit = prefs.edit();
            edit.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTimeMillis);
            edit.putInt("dralalio.launcher.key.MAX_ICON_SIZE", iconSize);
            edit.apply();
            final HomeGrid sizeListener = this.sizeListener;
            if (sizeListener != null) {
                sizeListener.onMaxIconSizeChanged();
                this.listenerPending = false;
            }
            else {
                this.listenerPending = true;
            }
        }
        else if (iconSize < int1) {
            // The stored maximum is lowered only after a week without reaching it
            if (currentTimeMillis - this.prefs.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0L) > 604800000L) {
                final SharedPreferences.Editor edit2 = prefs.edit();
                edit2.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTimeMillis);
                edit2.putInt("dralalio.launcher.key.MAX_ICON_SIZE", iconSize);
                edit2.apply();
                final HomeGrid sizeListener2 = this.sizeListener;
                if (sizeListener2 != null) {
                    sizeListener2.onMaxIconSizeChanged();
                    this.listenerPending = false;
                }
                else {
                    this.listenerPending = true;
                }
            }
        }
        else if (currentTimeMillis - this.prefs.getLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", 0L) > 86400000L) {
            final SharedPreferences.Editor edit3 = prefs.edit();
            edit3.putLong("dralalio.launcher.key.LAST_MAX_ICON_SIZE_REACHED_TIME", currentTimeMillis);
            edit3.apply();
        }
    }

    /** The applied icon pack's package (the preference the icon pack repository writes), or null for the system icons. */
    @Override
    public final String getIconPackPackage() {
        return this.prefs.getString("dralalio.launcher.key.ICON_PACK_PACKAGE", null);
    }

    @Override
    public final void invalidateGrid() {
        // The next getIconGrid call then builds a fresh loader using the current maximum icon
        // size.
        this.cachedGrid = null;
    }
}
