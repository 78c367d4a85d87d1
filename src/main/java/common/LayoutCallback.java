package common;

import android.view.View;

/** Told when a screen's content was laid out anew. */
public interface LayoutCallback {
    void onLayoutChanged(View content);
}
