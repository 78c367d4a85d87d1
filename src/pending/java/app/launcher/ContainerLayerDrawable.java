/*
 * Layer that hosts a LayerGroup, built from the reference "__container" and the settings' type. It
 * passes child collection, drawing and bounds work to that group. The typeface provider and theme
 * come from this layer's own properties and fall back to the parent layer's properties when its
 * own are null. The group starts with empty contents, so it holds no children until something sets
 * them.
 */
package app.launcher;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;

public final class ContainerLayerDrawable extends Params {
    public final LayerNode parentLayer;
    public final LayerGroup group;

    public ContainerLayerDrawable(Options options, CommandTarget view, LayerNode layerNode, LayerParams settings) {
        super(view, settings);
        this.parentLayer = layerNode;
        LayerRef layerParams = new LayerRef("__container", settings.type, false);
        this.group = new LayerGroup(view, this, layerParams, options);
        // Both lists are empty, so collection and drawing have no children until the contents are
        // replaced.
        this.group.setContents(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    public final void collectChildren(NodeFilter targetPredicate, int maxDepth, ArrayList predicate, NodeFilter depth) {
        // All four arguments are passed to the group unchanged and in the same order.
        this.group.collectMatches(targetPredicate, maxDepth, predicate, depth);
    }

    @Override
    public final TypefaceProvider getTypefaceProvider() {
        TypefaceProvider typefaceProvider = this.properties.typefaceProvider;
        if (typefaceProvider != null) {
            return typefaceProvider;
        }
        // Falls back to the parent layer's provider when this layer has none.
        return this.parentLayer.properties.typefaceProvider;
    }

    @Override
    public final void drawContent(Canvas canvas, Matrix matrix, int path) {
        this.group.draw(canvas, matrix, path);
    }

    @Override
    public final DelegatingWrapper getTheme() {
        DelegatingWrapper theme = this.properties.theme;
        // Same fallback rule as the typeface provider: a null theme here defers to the parent
        // layer.
        return theme == null ? this.parentLayer.properties.theme : theme;
    }

    @Override
    public final void applyTransform(RectF bounds, Matrix matrix, boolean preserveContinuity) {
        // The superclass runs first, and only then is boundsMatrix handed to the group, so the
        // group sees whatever value the superclass call left in that field.
        super.applyTransform(bounds, matrix, preserveContinuity);
        Matrix matrix1 = this.boundsMatrix;
        this.group.computeBounds(bounds, matrix1, preserveContinuity);
    }
}
