package common;

/**
 * The XML attributes of MaxLinearLayout, in the ascending id order obtainStyledAttributes needs:
 * android:maxWidth (index 0) and android:maxHeight (index 1).
 */
public final class LayoutAttrs {
    public static final int[] attrs = {android.R.attr.maxWidth, android.R.attr.maxHeight};
    public static final int MAX_WIDTH = 0;
    public static final int MAX_HEIGHT = 1;

    private LayoutAttrs() {
    }
}
