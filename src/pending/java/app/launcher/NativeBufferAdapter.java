/*
 * Serializes a buffer record through a MessageWriter as four named fields, using one shared
 * instance and fixed field keys. The base address and size are written as longs, the name as an
 * object, and the uuid as encoded bytes.
 */
package app.launcher;

import java.io.IOException;

public final class NativeBufferAdapter implements ObjectWriter {

    public static final NativeBufferAdapter INSTANCE = new NativeBufferAdapter();

    public static final FieldKey BASE_ADDRESS_KEY = FieldKey.withName("baseAddress");
    public static final FieldKey SIZE_KEY = FieldKey.withName("size");
    public static final FieldKey NAME_KEY = FieldKey.withName("name");
    public static final FieldKey UUID_KEY = FieldKey.withName("uuid");

    public NativeBufferAdapter() {
    }

    @Override
    public final void write(Object messageWriter, Object fieldContext) throws IOException {
        ((MessageWriter) fieldContext).writeLong(BASE_ADDRESS_KEY, ((NativeBuffer) messageWriter).baseAddress);
        ((MessageWriter) fieldContext).writeLong(SIZE_KEY, ((NativeBuffer) messageWriter).size);

        ((MessageWriter) fieldContext).writeObject(NAME_KEY, ((NativeBuffer) messageWriter).name);
        // A null uuid is still written, as a null field, so all four fields are emitted in every
        // case.
        byte[] uuidBytes = null;

        if (((NativeBuffer) messageWriter).uuid != null) {
            uuidBytes = ((NativeBuffer) messageWriter).uuid.getBytes(EncodedHolder.utf8Charset);
        }

        ((MessageWriter) fieldContext).writeObject(UUID_KEY, uuidBytes);
    }
}
