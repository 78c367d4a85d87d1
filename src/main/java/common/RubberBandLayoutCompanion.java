package common;

/** RubberBandLayout's companion: how far a fling may pull the layout, as a share of its maximum overscroll. */
public final class RubberBandLayoutCompanion {
    public final float maxFlingShare = 0.2f;
}
