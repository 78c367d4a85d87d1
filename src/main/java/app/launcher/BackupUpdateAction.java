package app.launcher;


import common.KoinHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The "update" button of the dialog about a backup from a newer version: opens the app's download page. */
public final class BackupUpdateAction implements Function1<Object, Object> {

    @Override
    public Object invoke(Object dialog) {
        DefaultLauncherPresenter presenter = (DefaultLauncherPresenter)
                KoinHolder.current().registry.rootScope.get(null, ClassKey.of(LauncherPresenter.class), null);
        presenter.openDownloadPage(((DialogBuilder) dialog).window.getWindow().getDecorView());
        return Unit.INSTANCE;
    }
}
