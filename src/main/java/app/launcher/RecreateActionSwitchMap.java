/*
 * Maps ActivityAction ordinals to case numbers: RECREATE_HOME_ACTIVITY gets 1 and every other
 * constant stays 0.
 */
package app.launcher;

public abstract class RecreateActionSwitchMap {
    public static final int[] $SwitchMap$app$launcher$ActivityAction;

    static {
        int[] iArr = new int[ActivityAction.values().length];
        try {
            iArr[ActivityAction.RECREATE_HOME_ACTIVITY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$launcher$ActivityAction = iArr;
    }
}
