/*
 * Encodes a value by encoderId: id 1 writes a Map.Entry's key and value as the MapFields KEY and
 * VALUE fields of a MessageWriter, and every other id throws EncodingException naming the value's
 * class.
 */
package app.launcher;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int encoderId;

    public MapEntryEncoder(final int encoderId) {
        this.encoderId = encoderId;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (encoderId) {
            case 0 -> {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
            case 1 -> {
                Map.Entry entry = (Map.Entry) value;
                MessageWriter writer = (MessageWriter) context;
                Charset charset = MapFields.CHARSET;
                Object key = entry.getKey();
                // The key is written before the value, in this fixed field order.
                writer.write(MapFields.KEY, key);
                writer.write(MapFields.VALUE, entry.getValue());
            }
            default -> {
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            }
        }
    }
}
