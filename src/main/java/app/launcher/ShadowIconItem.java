package app.launcher;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import dralalio.launcher.R;
import dralalio.launcher.theming.ThemeController;
import kotlinx.coroutines.CoroutineScope;

public final class ShadowIconItem extends PreferenceItem {
    public final Integer iconResId;
    public final CoroutineScope scope;
    public final ScreenStackController themeSource;
    public final ContactsRepository resourceLoader;
    public final ThemeSource themeProvider;
    public boolean lastDarkTheme;
    public ShadowDrawable cachedDrawable;

    public ShadowIconItem(LauncherItem item, Integer iconResId,
                     OrderedLabel label, CoroutineScope scope,
                     ScreenStackController themeSource,
                     ContactsRepository resourceLoader, ThemeSource themeProvider) {
        super(58, item, 0, label, 4);
        this.iconResId = iconResId;
        this.scope = scope;
        this.themeSource = themeSource;
        this.resourceLoader = resourceLoader;
        this.themeProvider = themeProvider;
    }

    /** The host of the screen it is shown on (the bulk edit screen's assistant host). */
    public ContactsRepository host;

    /**
     * As the bulk edit screen makes it: clicks run in the screen's callback scope when it has one, else in the
     * screen's scope.
     */
    public ShadowIconItem(LauncherItem item, Integer iconResId, OrderedLabel label, CoroutineScope callbackScope,
                          CoroutineScope screenScope, ContactsRepository host, ThemeSource themeProvider) {
        // On this path themeSource and resourceLoader stay null; the host is kept in its own
        // field.
        this(item, iconResId, label, callbackScope != null ? callbackScope : screenScope, (ScreenStackController) null, (ContactsRepository) null, themeProvider);
        this.host = host;
    }

    @Override
    public final void bind(ItemViewHolder2 holder) {
        super.bind(holder);

        // The holder must be a ShadowIconHolder, or this cast throws.
        ImageView imageView = ((ShadowIconHolder) holder).imageView;

        // With no icon the view is GONE, so it takes no layout space.
        if (iconResId == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setVisibility(View.VISIBLE);

            // themeProvider must be a ThemeController here, or this cast throws.
            boolean isDark = ((ThemeController) themeProvider).darkText;
            // Rebuild the tinted, shadowed icon when the theme flag changes or nothing is cached yet
            if (lastDarkTheme != isDark || cachedDrawable == null) {
                // Record the flag first so the next bind with the same theme reuses the cache.
                lastDarkTheme = isDark;
                int iconColor = ResourceHelper.resolveThemeAttr(
                        imageView.getContext(), R.attr.onWallpaperColor, null, 6);

                Drawable drawable = ContextFiles.getDrawable(imageView.getContext(), iconResId);
                drawable = ColorFilter2.mutate(drawable);
                ColorFilter2.tint(drawable, iconColor);

                // Shadow elevation is fixed here and does not follow the theme.
                float elevation = 1.0f;
                int shadowColor = ResourceHelper.resolveThemeAttr(
                        imageView.getContext(), R.attr.shadowColorOnWallpaper, null, 6);
                cachedDrawable = ShadowDrawable.Companion.buildShadow(
                        drawable, imageView.getContext(), elevation, shadowColor);
            }

            // The same cached drawable instance is set on every bind until the theme flag changes.
            imageView.setImageDrawable(cachedDrawable);
        }
    }

    /** The number it is made with is its view type: it has no flags. */
    @Override
    public int getFlags() {
        return 0;
    }

    @Override
    public View createView(ViewGroup parent) {
        // attachToRoot is false: the parent's layout params apply, but the caller adds the view.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.home_tile_secondary_text, parent, false);
    }

    /** Shows the row in an editor's page of the home list: a tap is the row's click. */
    @Override
    public void bindView(View view) {
        ShadowIconHolder holder = new ShadowIconHolder(new ViewBinder(null), view);
        bindHolder(holder);
        // No context is passed; the tapped view becomes the anchor.
        view.setOnClickListener(clicked -> handleClick(null, holder, clicked));
    }

    @Override
    public final void handleClick(ViewBinder2 context, ItemViewHolder2 holder, View sharedAnchor) {
        // Runs in the scope picked at construction, which may be the callback scope or the screen
        // scope.
        BuildersKt.launch(scope, null, new ClickSuspendLambda(this, null), 3);
    }
}
