/*
 * Abstract ViewCallbacks whose onEmpty and onView do nothing; subclasses override either one.
 */
package app.launcher;

import android.view.View;

public abstract class EmptyCallbacks implements ViewCallbacks {
    @Override
    public void onEmpty() {
    }

    @Override
    public void onView(View view) {
    }
}
