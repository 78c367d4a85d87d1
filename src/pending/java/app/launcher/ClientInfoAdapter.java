/*
 * Writes a ClientRequest into a MessageWriter as two named fields through one shared INSTANCE. The
 * static block builds the clientType and androidClientInfo descriptors once. write casts its
 * arguments, so the object must be a ClientRequestImpl and the writer a MessageWriter. The client
 * type is added before the Android client info.
 */
package app.launcher;

import java.io.IOException;

public final class ClientInfoAdapter implements ObjectWriter {
    public static final ClientInfoAdapter INSTANCE;
    public static final FieldDescriptor CLIENT_TYPE_KEY;
    public static final FieldDescriptor ANDROID_CLIENT_INFO_KEY;

    @Override
    public void write(Object object, Object writer)
            throws IOException {
        ClientRequest request = (ClientRequest) object;
        MessageWriter messageWriter = (MessageWriter) writer;
        ClientRequestImpl requestImpl = (ClientRequestImpl) request;
        ClientType clientType = requestImpl.clientType;
        messageWriter.add(CLIENT_TYPE_KEY, clientType);
        messageWriter.add(ANDROID_CLIENT_INFO_KEY, requestImpl.androidClientInfo);
    }

    static {
        INSTANCE = new ClientInfoAdapter();
        CLIENT_TYPE_KEY = FieldDescriptor.withName("clientType");
        ANDROID_CLIENT_INFO_KEY = FieldDescriptor.withName("androidClientInfo");
    }
}
