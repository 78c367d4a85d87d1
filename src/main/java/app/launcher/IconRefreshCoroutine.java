package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Loads what the look settings' preview shows: the first app of the home screen and its icon as the icon pack and
 * shape draw it now; then draws the preview (DataSyncRefresher).
 */
public final class IconRefreshCoroutine implements Function2<Object, Object, Object> {
    public final LookSettingsScreen screen;

    public IconRefreshCoroutine(LookSettingsScreen screen, Object completion) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new DataSyncRefresher(screen).refresh((Continuation) continuation);
    }
}
