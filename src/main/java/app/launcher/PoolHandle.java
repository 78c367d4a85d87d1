package app.launcher;

import okhttp3.ConnectionPool;

/** The pool of HTTP connections the client reuses. */
public final class PoolHandle {
    public final ConnectionPool pool = new ConnectionPool();
    public final int kind;

    public PoolHandle(int kind) {
        this.kind = kind;
    }
}
