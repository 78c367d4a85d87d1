/*
 * One class plays two roles, chosen by kind. With 0, target is treated as an InsetsAdjuster, or as
 * a ServiceHolder on holder removal; with any other value it is a CoordinatorLayout, or a
 * ViewModelOwner. For kind 0, insets may get a replaced top value, are rebuilt with a builder that
 * matches the SDK level, and are then dispatched to the view. For other kinds, the layout records
 * the new insets, toggles its status bar background and requests layout. On holder removal, other
 * kinds forward the removed view to the owner's listener.
 */
package app.launcher;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.WeakHashMap;

public final class InsetsListenerAdapter implements WindowInsetsListener, ViewRemovedListener {
    public final Object target;
    public final int kind;

    public InsetsListenerAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                int i2 = windowInsetsCompat.getSystemWindowInsetTop();
                // The adjuster gets a null first argument and returns the top inset to use; when
                // that equals the current top, the insets pass through unchanged.
                int i3 = ((InsetsAdjuster) obj).adjust(null, windowInsetsCompat);
                // Rebuild the insets with the adjusted top value
                if (i2 != i3) {
                    int i4 = windowInsetsCompat.getSystemWindowInsetLeft();
                    int i5 = windowInsetsCompat.getSystemWindowInsetRight();
                    int i6 = windowInsetsCompat.getSystemWindowInsetBottom();
                    int i7 = Build.VERSION.SDK_INT;
                    // SDK 30 and up use InsetsBuilder30 and SDK 29 uses InsetsBuilder29, so SDK 31
                    // gets InsetsBuilder30 and SDK 28 gets InsetsBuilderBase.
                    InsetsBuilder builder = i7 >= 30 ? new InsetsBuilder30(windowInsetsCompat) : i7 >= 29 ? new InsetsBuilder29(windowInsetsCompat) : new InsetsBuilderBase(windowInsetsCompat);
                    // Left, right and bottom are copied back, so 0,80,0,0 with an adjusted top of
                    // 100 becomes 0,100,0,0.
                    builder.setInsets(InsetsFactory.of(i4, i3, i5, i6));
                    windowInsetsCompat = builder.build();
                }
                WeakHashMap weakHashMap = ViewCompatCache.tags;
                WindowInsets windowInsets = windowInsetsCompat.getWindowInsets();
                // With no platform insets, the compat insets are returned without dispatching to
                // the view.
                if (windowInsets != null) {
                    WindowInsets applyWindowInsets = WindowInsetsHelper.applyWindowInsets(view, windowInsets);
                    // The insets are rewrapped only when the view's result differs, so unchanged
                    // insets keep the same compat object.
                    if (!applyWindowInsets.equals(windowInsets)) {
                        windowInsetsCompat = WindowInsetsCompat.wrap(view, applyWindowInsets);
                    }
                }
                return windowInsetsCompat;
            default:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) obj;
                // Equal insets skip all work, so a repeated dispatch of the same value does not
                // trigger relayout.
                if (!ObjectsCompat.equals(coordinatorLayout.mLastInsets, windowInsetsCompat)) {
                    coordinatorLayout.mLastInsets = windowInsetsCompat;
                    // A positive top inset turns the status bar background on; the layout skips
                    // drawing only when that is off and it has no background.
                    boolean z = windowInsetsCompat.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.mDrawStatusBarBackground = z;
                    coordinatorLayout.setWillNotDraw(!z && coordinatorLayout.getBackground() == null);
                    InsetsTypeSet impl = windowInsetsCompat.mImpl;
                    if (!impl.isEmpty()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i8 = 0; i8 < childCount; i8++) {
                            View childAt = coordinatorLayout.getChildAt(i8);
                            WeakHashMap weakHashMap2 = ViewCompatCache.tags;
                            if (ViewHelper.getFitsSystemWindows(childAt) && ((CoordinatorLayoutParams) childAt.getLayoutParams()).behavior != null && impl.isEmpty()) {
                                break;
                            }
                        }
                    }
                    // Layout is requested whenever the stored insets change.
                    coordinatorLayout.requestLayout();
                }
                return windowInsetsCompat;
        }
    }

    @Override
    public void onHolderRemoved(PreferenceHolder2 preferenceHolder2) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Reading instance throws NullPointerException when it is null; nothing else happens
            // for kind 0.
            case 0:
                ((ServiceHolder) obj).instance.getClass();
                return;
            default:
                // The view of the removed holder is handed to the owner's listener.
                View view = preferenceHolder2.view;
                ((ViewModelOwner) obj).listener.onViewRemoved(view);
                return;
        }
    }
}
