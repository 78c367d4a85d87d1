package app.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The "update" button of the restore-failed dialog: opens the app's store page. */
public final class BackupUpdateAction implements Function1<Object, Object> {
    public final BackupRestore restore;

    public BackupUpdateAction(BackupRestore restore) {
        this.restore = restore;
    }

    @Override
    public Object invoke(Object view) {
        restore.openUpdate();
        return Unit.INSTANCE;
    }
}
