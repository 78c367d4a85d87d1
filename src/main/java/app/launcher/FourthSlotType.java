package app.launcher;

public interface FourthSlotType extends HapticsManager {
    /** A tap's haptic feedback on the view; false when none was played. */
    boolean performTapHaptic(android.view.View view);

    /** A tap's haptic feedback on a view or on the window of an AppHost's activity in front. */
    default boolean performTapHaptic(Object target) {
        if (target instanceof android.view.View) {
            return performTapHaptic((android.view.View) target);
        }
        if (target instanceof AppHost) {
            android.app.Activity activity = ((AppHost) target).getActivity();
            return activity != null && performTapHaptic(activity.getWindow().getDecorView());
        }
        return false;
    }
}
