package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Draws the built-in icon packs' icons (their drawables): the symbol on a plain tile, in the colors of a light or a dark theme. */
public class IconDrawableFactory {
    /** The symbol's share of the tile. */
    public static final float SYMBOL_SCALE = 0.7222222f;

    public final IconPackSpec spec;
    public final ThemeSource themeSource;
    public final Context context;
    /** The theme the icons are drawn for; null draws them for a light one. */
    public final ThemeMode mode;

    public IconDrawableFactory(IconPackSpec spec, ThemeSource themeSource, Context context) {
        this(spec, themeSource, context, null);
    }

    public IconDrawableFactory(IconPackSpec spec, ThemeSource themeSource, Context context, ThemeMode mode) {
        this.spec = spec;
        this.themeSource = themeSource;
        this.context = context;
        this.mode = mode;
    }

    /** The icon of the drawable resource at the given size, or null when the resource cannot be loaded. */
    public Drawable render(int resId, int size) {
        Drawable symbol;
        try {
            symbol = context.getDrawable(resId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
        if (symbol == null) {
            return null;
        }
        boolean dark = mode == ThemeMode.DARK;
        FgBgColors colors = dark ? new FgBgColors(0xFFFFFFFF, 0xFF303134) : new FgBgColors(0xFF202124, 0xFFFFFFFF);
        FramedDrawable icon = new FramedDrawable(symbol.mutate(), colors, SYMBOL_SCALE);
        icon.setBounds(0, 0, size, size);
        return icon;
    }
}
