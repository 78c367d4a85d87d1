package app;

/**
 * The XML attributes ElasticDragDismissFrameLayout reads, by index: 0 the drag distance that dismisses (dimension),
 * 1 that distance as a fraction of the view's height, 2 the scale the view shrinks to, 3 the drag elasticity.
 * The app's resources do not declare these attributes (dragDismissDistance, dragDismissFraction, dragDismissScale,
 * dragElasticity), so no layout can set them yet and the view keeps its defaults.
 */
public final class DragAttrs {
    public static final int[] ATTRS = {};

    private DragAttrs() {
    }
}
