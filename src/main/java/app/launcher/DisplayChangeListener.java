package app.launcher;

import android.view.Display;

/** Told about the display (refresh rate and size changes). */
public interface DisplayChangeListener {
    void update(Display display);
}
