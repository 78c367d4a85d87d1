package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The idle watcher of the usage sessions: the sessions it tells when the user goes idle. */
public final class Idle {
    public final List sessions = new ArrayList();
}
