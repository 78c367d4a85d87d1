/*
 * Settings screen for the launcher's look that keeps a live preview of one selected app on a
 * themed background. At construction it registers with the item store for package changes and with
 * shared preferences for key changes, and it launches both an icon refresh and a preview refresh
 * coroutine. Preference changes start one of those coroutines depending on the key, package
 * changes redraw the preview directly, and animateOut unregisters from the item store. The preview
 * stays empty until setSelectedItem supplies an app.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import dralalio.launcher.ui.RoundedImageView;

import java.util.Set;

public final class LookSettingsScreen extends RecyclerHolder implements PackageChangeListener, SharedPreferences.OnSharedPreferenceChangeListener {
    public final Analytics3 iconRepository;

    public final Clock2 iconSizeSettings;
    public final IconPackRepository iconSettings;
    public final Actions labelSettings;
    public final ViewGroup previewContainer;
    public final RoundedImageView previewBackground;
    public final SharedPreferences preferences;
    /**
     * The app drawn in the preview. While it is null, updatePreview returns without drawing
     * anything.
     */
    public ActivityRequest pendingRequest;
    public final ThemeSource themeSource;
    /**
     * Passed together with the selected app to the preview item each time the preview is rebuilt.
     */
    public Drawable backgroundDrawable;

    public final Dispatcher themeState;

    public LookSettingsScreen(BackPressListener w, Presenter x, SharedPreferences preferences, Dispatcher themeState, Analytics3 iconRepository, IconPackRepository iconPackPrefs, Actions labelPrefs, Clock2 iconSizePrefs, ThemeSource themeSource) {
        super(w, x, R.layout.settings_screen_look, false, 8);
        this.preferences = preferences;
        this.themeState = themeState;
        this.iconRepository = iconRepository;
        this.iconSettings = iconPackPrefs;
        this.labelSettings = labelPrefs;
        this.iconSizeSettings = iconSizePrefs;
        this.themeSource = themeSource;
        // The preview group is looked up inside the outer frame, not in the whole container.
        View previewContainer2 = (FrameLayout) container.findViewById(R.id.hsi_preview_container);
        this.previewBackground = container.findViewById(R.id.hsi_preview_background);
        this.previewContainer = previewContainer2.findViewById(R.id.hsi_preview);
        ((ItemStore) themeState).packageChangeListeners.add(this);

        preferences.registerOnSharedPreferenceChangeListener(this);

        // The icon refresh runs in the screen's own scope. The preview refresh below runs in the
        // hosting activity's lifecycle scope, so the back-press listener must be a
        // BaseLauncherActivity.
        CoroutineLauncher.launch(
                coroutineScope,
                null,
                new IconRefreshCoroutine(this, null),
                3);

        CoroutineLauncher.launch(
                LifecycleScopes.lifecycleScope((BaseLauncherActivity) w),
                null,
                new PreviewRefreshCoroutine(this, null),
                3);
    }

    /** The store of the home screen's items (the theme state it listens to). */
    public final ItemStore getItemStore() {
        return (ItemStore) themeState;
    }

    /** The app the preview shows. */
    public final ActivityRequest getSelectedItem() {
        return pendingRequest;
    }

    public final void setSelectedItem(ActivityRequest request) {
        pendingRequest = request;
    }

    public final void updatePreview() {
        ActivityRequest activity = this.pendingRequest;
        if (activity == null) {
            return;
        }
        ThemeController themeProvider = (ThemeController) this.themeSource;
        // Every drawable, color and dimension below is resolved against this themed context, whose
        // text mode follows the controller's darkText flag.
        ThemedContext context = themeProvider.createThemedContext(themeProvider.darkText);
        Object instance = ColorFilter2.INSTANCE;
        Drawable drawable = ContextFiles.getDrawable(context, R.drawable.hsi_preview_background);
        previewBackground.setImageDrawable(drawable);
        ViewBinder iconSet = new ViewBinder(null);
        ViewGroup view = previewContainer;
        // A new holder is built on each rebuild and bound to the same preview group.
        SettingsItemViewHolder viewHolder = new SettingsItemViewHolder(iconSet, view, true, true, false, 16);
        // Starting a delayed transition before binding animates the preview group from its old
        // content to the new one.
        TransitionManager.beginDelayedTransition(view);
        Drawable drawable2 = backgroundDrawable;
        ListItem byPackageName = new UsageItemModel(activity, drawable2);
        // The hide-labels preference is read again on every rebuild and defaults to showing
        // labels. That is why toggling it only needs a preview refresh.
        byPackageName.setLabelsHidden(
                preferences.getBoolean("dralalio.launcher.key.HIDE_DESKTOP_LABELS", false));
        byPackageName.bindHolder(viewHolder);
        TextView textView = viewHolder.label;
        // These are set after binding, so the theme's wallpaper text color and shadow are the last
        // values applied to the label.
        textView.setTextColor(ResourceUtils.resolveThemeAttr(context, R.attr.onWallpaperColor, null, 6));
        // Radius and offsets come from the platform shadow attributes; the color comes from the
        // app's on-wallpaper shadow attribute.
        textView.setShadowLayer(
                ResourceUtils.getAttrDimension(context, android.R.attr.shadowRadius),
                ResourceUtils.getAttrDimension(context, android.R.attr.shadowDx),
                ResourceUtils.getAttrDimension(context, android.R.attr.shadowDy),
                ResourceUtils.resolveThemeAttr(context, R.attr.shadowColorOnWallpaper, null, 6));
    }

    @Override // app.launcher.PackageChangeListener
    public final void onPackagesChanged(Set set, Set set2, Set set3) {
        updatePreview();
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // A null key is ignored.
        if (str != null) {
            // Icon pack and icon shape go through the icon refresh; the other keys only refresh the preview.
            previewOnly:
            {
                // Each case checks equals after the hash match, so an unknown key, or one that
                // only shares a hash, returns with no refresh. ICON_PACK_PACKAGE and ICON_SHAPE
                // leave only the switch and reach the icon refresh. DARK_TEXT_MODE,
                // HIDE_DESKTOP_LABELS and ICON_SIZE_PERCENTAGE leave the labeled block and skip
                // straight to the preview refresh.
                switch (str.hashCode()) {
                    case -1753836567:
                        if (str.equals("dralalio.launcher.key.DARK_TEXT_MODE")) {
                            break previewOnly;
                        } else {
                            return;
                        }
                    case -1300262679:
                        if (str.equals("dralalio.launcher.key.ICON_PACK_PACKAGE")) {
                            break;
                        } else {
                            return;
                        }
                    case -457923912:
                        if (str.equals("dralalio.launcher.key.ICON_SHAPE")) {
                            break;
                        } else {
                            return;
                        }
                    case -442894238:
                        if (str.equals("dralalio.launcher.key.HIDE_DESKTOP_LABELS")) {
                            break previewOnly;
                        } else {
                            return;
                        }
                    case 778826767:
                        if (str.equals("dralalio.launcher.key.ICON_SIZE_PERCENTAGE")) {
                            break previewOnly;
                        } else {
                            return;
                        }
                    default:
                        return;
                }
                CoroutineLauncher.launch(coroutineScope, null, new IconRefreshCoroutine(this, null), 3);
                // Returning here means these two keys do not also launch the preview refresh from
                // this method.
                return;
            }
            CoroutineLauncher.launch(coroutineScope, null, new PreviewRefreshCoroutine(this, null), 3);
        }
    }

    @Override // app.launcher.RecyclerHolder
    public final void animateOut() {
        ((ItemStore) themeState).packageChangeListeners.remove(this);
        super.animateOut();
    }


}
