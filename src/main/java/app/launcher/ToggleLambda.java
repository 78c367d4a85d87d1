package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * An event of the default-home watcher (RootLauncherProtectionSetter) for its listeners (DefaultLauncherPresenterHost):
 * kind 4 the launcher became (or stopped being) the default home app, kind 2 whether it needs an update changed,
 * kind 23 the "don't ask again" setting of the default-home prompt changed.
 */
public final class ToggleLambda implements Function1<Object, Unit> {
    public final boolean value;
    public final RootLauncherProtectionSetter host;
    public final int kind;

    public ToggleLambda(boolean value, RootLauncherProtectionSetter host, int kind) {
        this.value = value;
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object listener) {
        if (listener instanceof DefaultLauncherPresenterHost) {
            DefaultLauncherPresenterHost presenter = (DefaultLauncherPresenterHost) listener;
            switch (kind) {
                case 2:
                    if (value) {
                        presenter.notifyUpdateLauncher();
                    }
                    break;
                case 4:
                    presenter.onDefaultLauncherChanged(value, !value);
                    break;
                default:
                    presenter.onDefaultLauncherChanged(host.isDefaultLauncher(), host.isDefaultLauncher());
                    break;
            }
        }
        return Unit.INSTANCE;
    }
}
