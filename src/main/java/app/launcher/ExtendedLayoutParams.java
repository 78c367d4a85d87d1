/*
 * Layout parameters that add per-child flags for full span, hidden, header and footer, plus a row
 * and column position; each constructor only delegates to the base class.
 */
package app.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedLayoutParams extends BaseLayoutParams {
    public boolean fullSpan;
    public boolean hidden;
    public boolean isFooter;
    public boolean isHeader;
    public int row;
    public int column;

    public ExtendedLayoutParams(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }
}
