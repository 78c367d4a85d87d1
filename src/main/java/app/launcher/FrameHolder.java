package app.launcher;

import android.view.ViewGroup;

/** A row that holds a frame (a widget's); its default height when nothing is bound. */
public final class FrameHolder {
    public static final int defaultValue = -1;
    public final ViewGroup frame;

    public FrameHolder(ViewGroup frame) {
        this.frame = frame;
    }
}
