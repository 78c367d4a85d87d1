package app.launcher;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * How an icon pack themes the apps it has no icon for (its appfilter.xml): the icon is scaled, cut by the mask and drawn
 * on one of the backgrounds, with the overlay on top.
 */
public final class AppFilterConfig {
    /** The drawable names of the backgrounds (iconback), the mask (iconmask) and the overlay (iconupon). */
    public final List<String> backs = new ArrayList<>();
    public String mask;
    public String upon;
    /** The icon's size on the background (scale). */
    public float scale = 1f;

    /** The pack themes apps it has no icon for. */
    public boolean isEnabled() {
        return !backs.isEmpty();
    }

    /** The app's icon themed by the pack; [seed] picks the background, so an app keeps the same one. */
    public Drawable compose(Context context, PackageResources pack, Drawable icon, int size, Object seed) {
        if (!isEnabled() || size <= 0) {
            return null;
        }
        Drawable back = load(pack, backs.get(Math.floorMod(seed == null ? 0 : seed.hashCode(), backs.size())), size);
        Drawable maskDrawable = mask != null ? load(pack, mask, size) : null;
        Drawable uponDrawable = upon != null ? load(pack, upon, size) : null;

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (back != null) {
            back.setBounds(0, 0, size, size);
            back.draw(canvas);
        }
        Bitmap layer = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas layerCanvas = new Canvas(layer);
        int inset = Math.round(size * (1f - scale) / 2f);
        icon.setBounds(inset, inset, size - inset, size - inset);
        icon.draw(layerCanvas);
        if (maskDrawable != null) {
            // The mask's opaque parts are cut out of the icon.
            Bitmap maskBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            maskDrawable.setBounds(0, 0, size, size);
            maskDrawable.draw(new Canvas(maskBitmap));
            Paint cut = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            cut.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            layerCanvas.drawBitmap(maskBitmap, 0, 0, cut);
        }
        canvas.drawBitmap(layer, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        if (uponDrawable != null) {
            uponDrawable.setBounds(0, 0, size, size);
            uponDrawable.draw(canvas);
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private static Drawable load(PackageResources pack, String name, int size) {
        Resources resources = pack.resources;
        int id = resources.getIdentifier(name, "drawable", pack.packageName);
        if (id == 0) {
            return null;
        }
        try {
            return resources.getDrawable(id, null);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }
}
