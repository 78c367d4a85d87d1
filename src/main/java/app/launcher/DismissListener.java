package app.launcher;

import kotlin.Unit;

/** Tells a dialog's owner that the dialog was dismissed (kind 1: the hide-apps prompt). */
public final class DismissListener extends ArityFunction implements UnaryFunction {
    public final int kind;
    public final Object target;

    public DismissListener(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object dialog) {
        if (target instanceof HideAppsController) {
            ((HideAppsController) target).onPromptDismissed();
        }
        return Unit.INSTANCE;
    }
}
