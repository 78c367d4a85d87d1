package common;

import dralalio.launcher.ui.RubberBandLayout;

/** The rubber band's overscroll offset of a RubberBandLayout, for its springs. */
public final class OverscrollProperty extends AnimationProperty {
    public final int kind;

    public OverscrollProperty(int kind) {
        super("overscroll");
        this.kind = kind;
    }

    @Override
    public float getValue(Object layout) {
        return ((RubberBandLayout) layout).getOverscroll();
    }

    @Override
    public void setValue(Object layout, float value) {
        RubberBandLayout rubberBand = (RubberBandLayout) layout;
        rubberBand.setOverscroll(value);
        rubberBand.invalidate();
    }
}
