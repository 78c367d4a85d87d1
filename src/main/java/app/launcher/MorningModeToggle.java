package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The morning mode dialog's switch: turns morning mode on or off as it is toggled. */
public final class MorningModeToggle implements Function1<Object, Object> {
    public final int kind;
    public final MorningModeController controller;

    public MorningModeToggle(int kind, MorningModeController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public Object invoke(Object checked) {
        controller.setEnabled(Boolean.TRUE.equals(checked));
        return Unit.INSTANCE;
    }
}
