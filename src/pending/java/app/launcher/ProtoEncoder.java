/*
 * Singleton encoder that writes an ImplMessage as two named fields through a MessageWriter, files
 * first and then orgId.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class ProtoEncoder implements Encoder {
    public static final ProtoEncoder INSTANCE = new ProtoEncoder();
    public static final FieldDescriptor FILES_KEY = FieldDescriptor.withName("files");
    public static final FieldDescriptor ORG_ID_KEY = FieldDescriptor.withName("orgId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Both arguments are cast without checks, so any other types throw ClassCastException.
        ImplMessage implMessage = (ImplMessage) ((Message) obj);
        MessageWriter messageWriter = (MessageWriter) obj2;
        List files = implMessage.files;
        messageWriter.write(FILES_KEY, files);
        messageWriter.write(ORG_ID_KEY, implMessage.orgId);
    }
}
