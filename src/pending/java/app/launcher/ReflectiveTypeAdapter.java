/*
 * Reads a JSON object into a new instance made by the constructor. For each name it finds the
 * bound field and lets that field's adapter read the value into it.
 */
package app.launcher;

import com.google.gson.JsonSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ReflectiveTypeAdapter extends TypeAdapter {
    public final Map boundFields;
    public final ObjectConstructor constructor;

    public ReflectiveTypeAdapter(ObjectConstructor objectConstructor, LinkedHashMap linkedHashMap) {
        this.constructor = objectConstructor;
        this.boundFields = linkedHashMap;
    }

    @Override
    public final Object resolve(TokenReader tokenReader) {
        // 9 is the null token
        if (tokenReader.peek() == 9) {
            // The null token is consumed so the reader moves past it.
            tokenReader.nextNull();
            return null;
        }
        Object construct = this.constructor.construct();
        try {
            tokenReader.beginObject();
            while (tokenReader.hasNext()) {
                String nextName = tokenReader.nextName();
                BoundField boundField = (BoundField) this.boundFields.get(nextName);
                if (boundField != null && boundField.deserialized) {
                    Object resolve = boundField.typeAdapter.resolve(tokenReader);
                    // A null read into a primitive field is not set, so the field keeps its
                    // constructed value.
                    if (resolve != null || !boundField.primitive) {
                        boundField.javaField.set(construct, resolve);
                    }
                } else {
                    // Unknown names and fields not marked for deserialization have their values
                    // skipped, which keeps the reader aligned with the next name.
                    tokenReader.skipValue();
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        } catch (IllegalStateException e2) {
            // Reader state errors are rethrown as JSON syntax errors.
            throw new JsonSyntaxException(e2);
        }
        tokenReader.endObject();
        return construct;
    }
}
