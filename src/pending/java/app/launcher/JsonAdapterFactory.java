/*
 * Builds a JsonTypeAdapter for the given mapper and type token.
 */
package app.launcher;

import com.google.gson.reflect.TypeToken;

public interface JsonAdapterFactory {
    JsonTypeAdapter create(JsonMapper gson, TypeToken type);
}
