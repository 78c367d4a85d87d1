/*
 * Callback that takes a collection of selected numeric values and stores the resulting icon
 * settings. It separates the minimum-int flag entry from the shape values, picks the shape through
 * ListUtils.mostCommon, and compares both results with the values captured at construction. Only
 * changed settings are written to the launcher preferences, and a shape change also logs an
 * analytics event.
 */
package app.launcher;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.Unit;

public final class IconShapeUpdate extends LambdaBase implements TwoArgFunction {

    public final int currentShape;
    public final boolean reshapeNonAdaptive;
    public final Cards launcherSettings;

    public IconShapeUpdate(int currentShape, boolean reshapeNonAdaptive, Cards launcherSettings) {
        super(2);

        this.currentShape = currentShape;
        this.reshapeNonAdaptive = reshapeNonAdaptive;
        this.launcherSettings = launcherSettings;
    }

    @Override
    public final Object invoke(Object flow, Object collector) {
        // Only the second argument is used; a non-collection argument throws ClassCastException
        // here.
        Collection<?> shapes = (Collection<?>) collector;
        // -2147483648 marks the "reshape non-adaptive icons" option, not a shape.
        ArrayList<Object> iconShapes = new ArrayList<>();
        for (Object shape : shapes) {
            if (((Number) shape).intValue() != -2147483648) {
                iconShapes.add(shape);
            }
        }
        int newShape = ((Number) ListUtils.mostCommon(iconShapes)).intValue();
        // The literal is boxed to Integer and Integer.equals checks the type, so a Long holding
        // the same value does not set the flag.
        boolean reshapeNonAdaptive = shapes.contains(-2147483648);
        boolean shapeChanged = this.currentShape != newShape;
        boolean reshapeChanged = this.reshapeNonAdaptive != reshapeNonAdaptive;
        // With nothing changed, no editor is opened and nothing is written.
        if (shapeChanged || reshapeChanged) {
            SharedPreferences.Editor editor = launcherSettings.preferences.edit();
            if (shapeChanged) {
                Analytics2.logEvent(launcherSettings.context, "icon_shape_changed");
                editor.putInt("dralalio.launcher.key.ICON_SHAPE", newShape);
            }

            if (reshapeChanged) {
                editor.putBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", reshapeNonAdaptive);
            }

            // apply() saves both keys as one batch without blocking the caller.
            editor.apply();
        }

        return Unit.INSTANCE;
    }
}
