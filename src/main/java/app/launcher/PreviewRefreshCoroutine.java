package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Draws the look settings' preview again (a setting it shows changed). */
public final class PreviewRefreshCoroutine implements Function2<Object, Object, Object> {
    public final LookSettingsScreen screen;

    public PreviewRefreshCoroutine(LookSettingsScreen screen, Object completion) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        screen.updatePreview();
        return Unit.INSTANCE;
    }
}
