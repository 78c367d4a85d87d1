/*
 * Coroutine body that works out a wallpaper color palette and returns a ThemeUpdate, or null when
 * nothing needs recomputing or no colors can be found. It compares the current wallpaper id and
 * primary color with the values saved last time and reads colors only when something changed or
 * Material You is supported. Colors come from the platform's WallpaperColors on Material You SDKs;
 * otherwise, or if that fails, they are extracted from a wallpaper image. On success the current
 * id and color are saved to preferences for the next comparison.
 */
package app.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.util.Size;

import dralalio.launcher.theming.WallpaperColorPalette;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WallpaperPaletteLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Inputs read once at the start of invokeSuspend; create hands the same instance to each new
     * coroutine.
     */
    public final WallpaperSettings settings;

    public WallpaperPaletteLoader(WallpaperSettings wallpaperSettings, Continuation continuation) {
        super(2, continuation);
        this.settings = wallpaperSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int colorHints;
        WallpaperColorPalette wallpaperColorPalette;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; the body has no suspension points, so it runs
        // straight through.
        ResultKt.throwOnFailure(obj);
        WallpaperSettings wallpaperSettings = this.settings;
        boolean supportsMaterialYou = wallpaperSettings.supportsMaterialYou;
        int paletteReferenceColor = wallpaperSettings.paletteReferenceColor;
        int savedWallpaperId = wallpaperSettings.savedWallpaperId;
        int primaryColor = wallpaperSettings.primaryColor;
        int wallpaperId = wallpaperSettings.wallpaperId;
        // Skipped when Material You is unsupported, the id equals the saved one and is not -1, and
        // the reference color equals the primary; e.g. ids 5 and 5 with matching colors fall
        // through to return null.
        if (supportsMaterialYou || wallpaperId != savedWallpaperId || wallpaperId == -1 || paletteReferenceColor != primaryColor) {
            boolean isMaterialYouSdk = BuildVersionCheck.isMaterialYouSdk;
            Drawable drawable = null;
            WallpaperManager wallpaperManager = wallpaperSettings.wallpaperManager;
            if (isMaterialYouSdk) {
                // Colors already in the settings are used first; the manager is queried only when
                // they are absent, and a SecurityException there leaves them null.
                WallpaperColors wallpaperColors = wallpaperSettings.colors;
                if (wallpaperColors == null) {
                    try {
                        wallpaperColors = WallpaperColorsReader.readColors(wallpaperManager);
                    } catch (SecurityException e) {
                        ErrorLogger.logException(e);
                    }
                }
                if (wallpaperColors == null) {
                    wallpaperColorPalette = null;
                } else {
                    try {
                        // OR-ing in 0xFF000000 forces full alpha, e.g. 0x00336699 becomes
                        // 0xFF336699, so palette colors are opaque.
                        int primary = wallpaperColors.getPrimaryColor().toArgb() | 0xFF000000;
                        Color secondaryColor = wallpaperColors.getSecondaryColor();
                        Integer secondary = secondaryColor == null ? null : Integer.valueOf(secondaryColor.toArgb() | 0xFF000000);
                        Color tertiaryColor = wallpaperColors.getTertiaryColor();
                        Integer tertiary = tertiaryColor == null ? null : Integer.valueOf(tertiaryColor.toArgb() | 0xFF000000);
                        // Hints are optional: any exception falls back to 0 instead of dropping
                        // the palette.
                        try {
                            colorHints = wallpaperColors.getColorHints();
                        } catch (Exception e) {
                            AppUtils.logWarning(e, "getColorHints not available");
                            colorHints = 0;
                        }
                        wallpaperColorPalette = new WallpaperColorPalette(primary, secondary, tertiary, colorHints);
                    } catch (SecurityException e) {
                        ErrorLogger.logException(e);
                        wallpaperColorPalette = null;
                    }
                }
            } else {
                wallpaperColorPalette = null;
            }
            // Fallback: build the palette from an image when the platform gave none.
            if (wallpaperColorPalette == null) {
                WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
                // No live wallpaper here; the static drawable is read only on non-Material-You
                // SDKs, so on those SDKs drawable stays null and the method returns null.
                if (wallpaperInfo == null) {
                    if (!BuildVersionCheck.isMaterialYouSdk) {
                        try {
                            drawable = wallpaperManager.getDrawable();
                        } catch (Exception e) {
                            drawable = null;
                        }
                    }
                } else {
                    Context context = wallpaperSettings.context;
                    // Live wallpapers use their thumbnail, except one package whose artwork is
                    // decoded from a content URI.
                    if (!ObjectUtils.equal(wallpaperInfo.getPackageName(), "net.nurik.roman.muzei")) {
                        drawable = wallpaperInfo.loadThumbnail(context.getPackageManager());
                    } else {
                        try {
                            Uri artworkUri = ArtworkProvider.contentUri;
                            // On the main thread this throw is caught below, leaving drawable null
                            // so the method returns null.
                            if (ObjectUtils.equal(Looper.myLooper(), Looper.getMainLooper())) {
                                throw new IllegalStateException("getCurrentArtworkBitmap cannot be called on the main thread");
                            }
                            Bitmap artwork = BitmapFactory.decodeStream(context.getContentResolver().openInputStream(artworkUri));
                            drawable = artwork != null ? new BitmapDrawable(null, artwork) : null;
                        } catch (Throwable th) {
                            drawable = null;
                        }
                    }
                }
                // Returning here skips the preference write, so the saved values stay old and the
                // next run tries again.
                if (drawable == null) {
                    return null;
                }
                ExtractedPalette extract;
                if (drawable instanceof BitmapDrawable) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    // A recycled bitmap cannot be read, so no palette results.
                    if (bitmapDrawable.getBitmap().isRecycled()) {
                        return null;
                    }
                    try {
                        extract = ExtractedPalette.extract(bitmapDrawable.getBitmap());
                    } catch (Exception e) {
                        return null;
                    }
                } else {
                    int intrinsicWidth = drawable.getIntrinsicWidth();
                    int intrinsicHeight = drawable.getIntrinsicHeight();
                    // Drawables without an intrinsic size are rendered at a fixed fallback size
                    if (intrinsicWidth <= 0 || intrinsicHeight <= 0) {
                        intrinsicWidth = 112;
                        intrinsicHeight = 112;
                    }
                    // Other drawables are drawn into a temporary ARGB_8888 bitmap of the scaled
                    // size, which is recycled after extraction.
                    Size scaledSize = ExtractedPalette.scaledSize(intrinsicWidth, intrinsicHeight);
                    Bitmap createBitmap = Bitmap.createBitmap(scaledSize.getWidth(), scaledSize.getHeight(), Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(createBitmap);
                    drawable.setBounds(0, 0, createBitmap.getWidth(), createBitmap.getHeight());
                    drawable.draw(canvas);
                    extract = ExtractedPalette.extract(createBitmap);
                    createBitmap.recycle();
                }
                ArrayList arrayList = extract.colors;
                // The first extracted color is the primary; the second and third are used only if
                // the list is long enough, e.g. two colors give a null tertiary. Each is forced
                // opaque as above.
                int intValue = ((Integer) arrayList.get(0)).intValue() | 0xFF000000;
                Integer secondColor = arrayList.size() < 2 ? null : (Integer) arrayList.get(1);
                Integer thirdColor = arrayList.size() < 3 ? null : (Integer) arrayList.get(2);
                wallpaperColorPalette = new WallpaperColorPalette(intValue,
                        secondColor != null ? Integer.valueOf(secondColor.intValue() | 0xFF000000) : null,
                        thirdColor != null ? Integer.valueOf(thirdColor.intValue() | 0xFF000000) : null,
                        extract.colorHints);
            }
            // The flags record whether the reference color and the wallpaper id changed.
            ThemeUpdate themeUpdate = new ThemeUpdate(wallpaperColorPalette, paletteReferenceColor != primaryColor, wallpaperId != savedWallpaperId);
            SharedPreferences.Editor edit = wallpaperSettings.prefs.edit();
            // Saving the current id and primary color makes the next run's comparisons find no
            // change until these differ again; apply writes asynchronously.
            edit.putInt("dralalio.launcher.key.WALLPAPER_ID", wallpaperId);
            edit.putInt("dralalio.launcher.key.MATERIAL_YOU_PALETTE_REFERENCE_COLOR", primaryColor);
            edit.apply();
            return themeUpdate;
        }
        return null;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance sharing the same settings; the first argument is not
        // used.
        return new WallpaperPaletteLoader(this.settings, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as input, so the result is the ThemeUpdate or null.
        return ((WallpaperPaletteLoader) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
