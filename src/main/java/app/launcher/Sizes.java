package app.launcher;

import okhttp3.Headers;

/** The headers of an HTTP message: names and values alternating, in the order received. */
public final class Sizes {
    public final String[] values;

    public Sizes(String[] values) {
        if (values.length % 2 != 0) {
            throw new IllegalArgumentException("Expected alternating header names and values");
        }
        this.values = values;
    }

    /** The same headers as OkHttp's. */
    public Headers toHeaders() {
        return Headers.of(values);
    }
}
