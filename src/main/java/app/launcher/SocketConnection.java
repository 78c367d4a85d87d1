/*
 * Holds one socket connection's fixed config and its mutable details; host, port, socket, callback
 * and reader start unset, and state starts as ConnectionState.INSTANCE.
 */
package app.launcher;

import java.net.Socket;

public final class SocketConnection {

    public final SocketConfig config;
    public ConnectionState state;
    public String host;
    public int port;
    public Socket socket;
    public ConnectionCallback callback;
    public SocketReader reader;

    public SocketConnection(SocketConfig config) {
        this.config = config;
        this.state = ConnectionState.INSTANCE;
    }
}
