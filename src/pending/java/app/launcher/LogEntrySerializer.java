/*
 * Stateless singleton that casts the entry to LogEntryImpl and the context to MessageWriter. It
 * then writes pc and offset as longs, symbol and file as strings, and importance as an int.
 */
package app.launcher;

import java.io.IOException;

// Writes the fields of a log entry, one key per field.
public final class LogEntrySerializer implements ObjectSerializer {

    public static final LogEntrySerializer INSTANCE = new LogEntrySerializer();
    /**
     * Keys are built once and shared by every serialize call; each name matches the field it
     * labels.
     */
    public static final FieldKey pcKey = FieldKey.withName("pc");
    public static final FieldKey symbolKey = FieldKey.withName("symbol");
    public static final FieldKey fileKey = FieldKey.withName("file");
    public static final FieldKey offsetKey = FieldKey.withName("offset");
    public static final FieldKey importanceKey = FieldKey.withName("importance");

    @Override
    public void serialize(Object o, Object objectEncoderContext) throws IOException {
        LogEntry entry = (LogEntry) o;
        MessageWriter encoderContext = (MessageWriter) objectEncoderContext;
        // The cast assumes every entry passed in is a LogEntryImpl; fields are then written in the
        // order the keys are declared.
        LogEntryImpl impl = (LogEntryImpl) entry;
        long pc = impl.pc;
        encoderContext.addLong(LogEntrySerializer.pcKey, pc);
        String symbol = impl.symbol;
        encoderContext.addString(symbolKey, symbol);
        encoderContext.addString(fileKey, impl.file);
        encoderContext.addLong(offsetKey, impl.offset);
        encoderContext.addInt(importanceKey, impl.importance);
    }
}
