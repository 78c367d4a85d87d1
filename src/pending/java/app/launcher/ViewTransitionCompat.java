/*
 * Sets a view's transition visibility. On API 28 the call goes to the superclass; on other
 * versions the platform method is called directly until it turns out to be missing.
 */
package app.launcher;

import android.os.Build;
import android.view.View;

public class ViewTransitionCompat extends ViewVisibilityHelper {
    /**
     * This static flag is shared by all instances; once it is false, calls on versions other than
     * 28 do nothing.
     */
    public static boolean supported = true;

    @Override
    public void setTransitionVisibility(View view, final int visibility) {
        if(Build.VERSION.SDK_INT == 28) {
            super.setTransitionVisibility(view, visibility);
        } else if (supported) {
            try {
                view.setTransitionVisibility(visibility);
            } catch (NoSuchMethodError noSuchMethodError) {
                // the platform method is missing, so it is not tried again
                supported = false;
            }
        }
    }
}
