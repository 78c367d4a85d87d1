package app.launcher;

public final class ConnectionState {
    public static final ConnectionState INSTANCE = new ConnectionState();

    private ConnectionState() {
    }
}
