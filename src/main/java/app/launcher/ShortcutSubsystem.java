package app.launcher;

import dralalio.launcher.savesystem.Database;
import kotlinx.coroutines.CoroutineScope;

/** What the updates of disabled packages' items run with. */
public class ShortcutSubsystem extends ShortcutHandler {
    public ShortcutSubsystem(CoroutineScope config, Dispatcher session, Database database, AppCache accountState) {
        super(config, session, database, accountState);
    }
}
