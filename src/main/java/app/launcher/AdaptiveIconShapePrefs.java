/*
 * Keeps the adaptive icon mask as a path string, backed by SharedPreferences. The constructor
 * loads the stored path (or the default squircle) and passes it to setShapePath, which publishes
 * the parsed Path to ActiveShapePath.value and the raw string to currentPath; only after that does
 * it register for preference changes. A change to the icon-shape or reshape key runs refreshShape,
 * which maps the shape number to a path, stores it, republishes it and notifies changeListener if
 * one is set.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Path;

import dralalio.launcher.util.SwitchCaseException;

import java.util.concurrent.atomic.AtomicReference;

public final class AdaptiveIconShapePrefs implements LabelProvider, SettingsKeys, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final CompanionObject Companion = new CompanionObject();
    public final Context context;
    /**
     * Raw path string last applied, which refreshShape compares against; it holds the default when
     * a stored path failed to parse.
     */
    public final AtomicReference currentPath;
    public boolean reshapeNonAdaptiveIcons;
    /**
     * Optional; refreshShape skips notification while it is null.
     */
    public ShapeChangeCallback changeListener;
    public final SharedPreferences preferences;

    public AdaptiveIconShapePrefs(Context context, SharedPreferences sharedPreferences) {
        this.context = context;
        this.preferences = sharedPreferences;
        this.currentPath = new AtomicReference();
        this.reshapeNonAdaptiveIcons = sharedPreferences.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true);
        String string = sharedPreferences.getString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", null);
        // Starts from the stored path string, not from ICON_SHAPE; the two are reconciled only
        // when refreshShape runs.
        setShapePath(string != null ? string : "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z");
        sharedPreferences.registerOnSharedPreferenceChangeListener(this);
    }

    // Parses and publishes the shape; falls back to the default squircle if the path is invalid.
    public final void setShapePath(String str) {
        try {
            // Parsing happens before either field is set, so an invalid string never reaches
            // currentPath or ActiveShapePath.
            Path parsePath = ListUtils.parsePath(str);
            this.currentPath.set(str);
            LabelProvider.Companion.getClass();
            ActiveShapePath.value.set(parsePath);
        } catch (RuntimeException e) {
            ExceptionReporter.logException(new IllegalStateException("Invalid path string: ".concat(str), e));
            // The fallback is expected to parse; an exception thrown here is not caught and
            // reaches the caller.
            String string = "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
            Path parsePath2 = ListUtils.parsePath(string);
            this.currentPath.set(string);
            LabelProvider.Companion.getClass();
            ActiveShapePath.value.set(parsePath2);
        }
    }

    public final void refreshShape(boolean force) {
        String pathString = (String) this.currentPath.get();
        SharedPreferences sharedPreferences = this.preferences;
        String shapePath = shapePathFor(sharedPreferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3));
        // force skips the equality test; e.g. with ICON_SHAPE 2 and currentPath holding the
        // squircle, the strings differ and the circle path is written even without force.
        if (!StringUtils.equals(pathString, shapePath) || force) {
            SharedPreferences.Editor putString = sharedPreferences.edit().putString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", shapePath);
            // apply() writes asynchronously; the change fires onSharedPreferenceChanged for the
            // path key, which neither branch handles, so no refresh loop arises.
            putString.apply();
            setShapePath(shapePath);
            Logger2.instance.log("adaptive icon shape changed: " + pathString + " -> " + shapePath);
            ShapeChangeCallback listener = this.changeListener;
            if (listener != null) {
                ((ShapeChangeListener) listener).onShapeChanged();
            }
        }
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        if (StringUtils.equals(str, "dralalio.launcher.key.ICON_SHAPE")) {
            refreshShape(true);
        } else if (StringUtils.equals(str, "dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS")) {
            // Re-reads the flag with the same default of true as the constructor.
            this.reshapeNonAdaptiveIcons = this.preferences.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true);
            refreshShape(true);
        }
    }

    // 1: system icon mask (circle if unavailable), 2: circle, 3: squircle, 4: rounded square.
    public final String shapePathFor(int shape) {
        String string = "M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0";
        if (shape != 1) {
            if (shape != 2) {
                if (shape != 3) {
                    if (shape != 4) {
                        // Any shape outside 1 to 4, e.g. 5, throws instead of falling back.
                        throw new SwitchCaseException(shape);
                    }
                    string = "M50,0L80,0 A20,20,0,0 1 100,20 L100,80 A20,20,0,0 1 80,100 L20,100 A20,20,0,0 1 0,80 L 0,20 A20,20,0,0 1 20,0z";
                } else {
                    string = "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
                }
            }
        } else {
            Resources system = Resources.getSystem();
            int identifier = system.getIdentifier("config_icon_mask", "string", "android");
            // Identifier 0 means the system has no such resource, so the circle default is kept.
            if (identifier != 0) {
                string = this.context.getResources().getString(identifier);
            }
        }
        return string;
    }
}
