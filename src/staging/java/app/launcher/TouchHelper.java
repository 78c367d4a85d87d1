package app.launcher;

import core.ScrollDelta;

/** TouchHelper. */
public class TouchHelper {
    // dralalio/launcher/scrollbar/ScrollbarView.java:321  controller.touchHelper.handleDelta(new ScrollDelta(2, deltaY));
    public void handleDelta(ScrollDelta p0) {
        throw new UnsupportedOperationException("TouchHelper: not written yet (A1)");
    }
}
