package app.launcher;

import kotlinx.serialization.SerializationException;

/**
 * Reads the parts of a serialized icon pack name one by one: "~nld.<style>.<option>..." (or "[prefix.]nld..."); reading starts after
 * the "nld" part (or at the first part when there is none).
 */
public final class StringTokenizer {
    private final String[] parts;
    private int next;

    public StringTokenizer(String raw) {
        this.parts = raw.split("\\.");
        int start = 0;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].equals("nld") || parts[i].equals("~nld")) {
                start = i + 1;
                break;
            }
        }
        this.next = start;
    }

    public String nextToken() {
        if (next >= parts.length) {
            throw new SerializationException("Unexpected end of the serialized form");
        }
        return parts[next++];
    }
}
