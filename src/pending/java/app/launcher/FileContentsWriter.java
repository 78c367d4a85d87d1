/*
 * Encodes a file entry into a MessageWriter as two keyed fields, filename then contents, using
 * keys created once as static constants.
 */
package app.launcher;

import java.io.IOException;

public final class FileContentsWriter implements FieldEncoder {
    public static final FileContentsWriter INSTANCE = new FileContentsWriter();
    public static final FieldKey FILENAME_KEY = FieldKey.withName("filename");
    public static final FieldKey CONTENTS_KEY = FieldKey.withName("contents");

    @Override
    public final void encode(Object value, Object output) throws IOException {
        FileEntry fileEntry = (FileEntry) value;
        MessageWriter messageWriter = (MessageWriter) output;
        // The value must actually be a FileEntryData, because both written fields are read from
        // that type.
        FileEntryData entryData = (FileEntryData) fileEntry;
        String filename = entryData.filename;
        messageWriter.write(FILENAME_KEY, filename);
        messageWriter.write(CONTENTS_KEY, entryData.contents);
    }
}
