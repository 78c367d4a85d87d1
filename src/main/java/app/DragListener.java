package app;

/** Told how far an ElasticDragDismissFrameLayout is dragged, and when a drag dismisses it. */
public interface DragListener {
    /**
     * @param elasticOffset the dragged fraction after elasticity, 0..1
     * @param elasticOffsetPixels the view's translation in pixels
     * @param rawOffset the raw dragged fraction of the dismiss distance, 0..1
     * @param rawOffsetPixels the raw drag distance in pixels
     */
    void onDrag(float elasticOffset, float elasticOffsetPixels, float rawOffset, float rawOffsetPixels);

    void onDragDismissed();
}
