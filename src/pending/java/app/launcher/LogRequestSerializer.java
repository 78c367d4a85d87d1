/*
 * Encodes a log request batch by writing its request list under the "logRequest" field. The batch
 * must be a DefaultLogRequestBatch, or the cast fails; one shared instance serves all calls.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class LogRequestSerializer implements ValueEncoder {
    public static final LogRequestSerializer instance = new LogRequestSerializer();
    public static final FieldDescriptor logRequestKey = FieldDescriptor.withName("logRequest");

    @Override // app.launcher.ValueEncoder
    public final void encode(Object obj, Object obj2) throws IOException {
        LogRequestBatch batch = (LogRequestBatch) obj;
        MessageWriter messageWriter = (MessageWriter) obj2;
        List list = ((DefaultLogRequestBatch) batch).logRequests;
        messageWriter.write(logRequestKey, list);
    }
}
