package app.launcher;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The character sets text is encoded in. */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
