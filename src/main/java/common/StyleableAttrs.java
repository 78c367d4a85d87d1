package common;

/** The XML attributes some views read: RubberBandLayout's orientation (0 horizontal, 1 vertical). */
public final class StyleableAttrs {
    public static final int[] rubberBandLayoutAttrs = {android.R.attr.orientation};

    private StyleableAttrs() {
    }
}
