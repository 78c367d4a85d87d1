package app.launcher;

import java.io.IOException;

/**
 * Encoder for {@link NetworkInfo}
 */
public final class NetworkTypeWriter implements ObjectWriter {

    public static final NetworkTypeWriter INSTANCE = new NetworkTypeWriter();

    public static final FieldDescriptor NETWORK_TYPE_KEY =
            FieldDescriptor.withName("networkType");

    public static final FieldDescriptor MOBILE_SUBTYPE_KEY =
            FieldDescriptor.withName("mobileSubtype");

    @Override
    public final void write(Object obj, Object encoderObj) throws IOException {
        Encodable value = (Encodable) obj;
        MessageWriter write = (MessageWriter) encoderObj;
        final NetworkInfo networkInfo = (NetworkInfo) value;
        write.write(NETWORK_TYPE_KEY, networkInfo.networkType);
        write.write(MOBILE_SUBTYPE_KEY, networkInfo.mobileSubtype);
    }
}
