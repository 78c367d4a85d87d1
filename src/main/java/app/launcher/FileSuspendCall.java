/*
 * Continuation frame for a suspending restoreBackup call. On resume, invokeSuspend stores the
 * result, sets the sign bit of state and calls restorer.restoreBackup again with this frame. A
 * FileNotFoundException from that call goes through rethrow and is thrown.
 */
package app.launcher;

import java.io.FileNotFoundException;
import kotlin.coroutines.Continuation;

public final class FileSuspendCall extends ContinuationBase {
    public Object result_;
    public BackupRestorer side_effects;
    public int state;
    public final BackupRestorer restorer;

    public FileSuspendCall(BackupRestorer backupRestorer, Continuation continuation) {
        super(continuation);
        this.restorer = backupRestorer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result_ = obj;
        this.state |= Integer.MIN_VALUE;
        try {
            return this.restorer.restoreBackup(this);
        } catch (FileNotFoundException e) {
            throw rethrow(e);
        }
    }
}
