/*
 * Chooses where a user log goes: a shared no-op log by default, or a FileLogStore on the session's
 * userlog file when a session id is given. A null session id keeps the no-op log.
 */
package app.launcher;

import java.io.File;

public final class UserLogManager {

    public static final NoopLog NULL_LOG = new NoopLog(null);

    public final FileStore context;
    public Session logger;

    public UserLogManager(FileStore context) {
        this.context = context;
        this.logger = NULL_LOG;
    }

    public UserLogManager(FileStore context, String sessionId) {
        this(context);
        Session session = NULL_LOG;
        session.close();
        this.logger = session;
        if (sessionId == null) {
            return;
        }
        // The log file comes from the FileStore, keyed by the session id and the name userlog.
        File file = context.getSessionFile(sessionId, "userlog");
        this.logger = new FileLogStore(file);
    }
}
