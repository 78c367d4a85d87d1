package dralalio.launcher;

import android.app.WallpaperColors;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's wallpaper service on SDK 35: Robolectric 4.18.1's own WallpaperManager shadow names a class that SDK 35
 * lacks (android.app.wallpaper.WallpaperDescription), so the app's WallpaperManager calls go to this plain device
 * stand-in instead (robolectric.properties installs it): a black static wallpaper that can be replaced by a stream.
 * As the system does, it reads the colours of a wallpaper set, tells them to the colour listeners and gives the
 * wallpaper a new id.
 */
@Implements(WallpaperManager.class)
public class HostWallpaperManager {
    private final List<WallpaperManager.OnColorsChangedListener> listeners = new ArrayList<>();
    private final List<Handler> handlers = new ArrayList<>();
    private byte[] wallpaper;
    private WallpaperColors colors;
    private int wallpaperId = 1;

    @Implementation
    protected Drawable getDrawable() {
        return new ColorDrawable(0xFF000000);
    }

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return null;
    }

    @Implementation
    protected WallpaperColors getWallpaperColors(int which) {
        return colors;
    }

    @Implementation
    protected int getWallpaperId(int which) {
        return wallpaperId;
    }

    @Implementation
    protected boolean isSetWallpaperAllowed() {
        return true;
    }

    @Implementation
    protected int setStream(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        stream.transferTo(out);
        wallpaper = out.toByteArray();
        Bitmap picture = BitmapFactory.decodeByteArray(wallpaper, 0, wallpaper.length);
        colors = picture != null ? WallpaperColors.fromBitmap(picture) : null;
        wallpaperId++;
        for (int i = 0; i < listeners.size(); i++) {
            WallpaperManager.OnColorsChangedListener listener = listeners.get(i);
            WallpaperColors changed = colors;
            handlers.get(i).post(() -> listener.onColorsChanged(changed, WallpaperManager.FLAG_SYSTEM));
        }
        return wallpaperId;
    }

    @Implementation
    protected void suggestDesiredDimensions(int minimumWidth, int minimumHeight) {
    }

    @Implementation
    protected void setWallpaperOffsets(IBinder windowToken, float xOffset, float yOffset) {
    }

    @Implementation
    protected void addOnColorsChangedListener(WallpaperManager.OnColorsChangedListener listener, Handler handler) {
        listeners.add(listener);
        handlers.add(handler);
    }

    @Implementation
    protected void removeOnColorsChangedListener(WallpaperManager.OnColorsChangedListener listener) {
        int index = listeners.indexOf(listener);
        if (index >= 0) {
            listeners.remove(index);
            handlers.remove(index);
        }
    }

    /** The wallpaper set for the screens named by {@code which} (home and lock screen flags). */
    @Implementation
    protected int setStream(InputStream stream, Rect visibleCrop, boolean allowBackup, int which) throws IOException {
        int id = setStream(stream);
        screens = which;
        return id;
    }

    private int screens;

    /** The picture last set as the wallpaper (as it was sent), or null while it is the device's own. */
    public byte[] wallpaper() {
        return wallpaper;
    }

    /** The screens (WallpaperManager.FLAG_SYSTEM, FLAG_LOCK) the last wallpaper was set for. */
    public int screens() {
        return screens;
    }
}
