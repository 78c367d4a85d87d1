/*
 * Sets a view's bounds through View.setLeftTopRightBottom. The first time that method is missing
 * at runtime, it turns the static flag off so later calls do nothing.
 */
package app.launcher;

import android.view.View;

public class LayoutFallbackHelper extends LayoutSupport {

    public static boolean nativeAvailable = true;

    @Override
    public void setBounds(View view, int left, int top, int right, int bottom) {
        if (nativeAvailable) {
            try {
                view.setLeftTopRightBottom(left, top, right, bottom);
            } catch (NoSuchMethodError e) {
                // The flag is static, so one failure disables the native call for every instance
                // from then on.
                nativeAvailable = false;
            }
        }
    }
}
