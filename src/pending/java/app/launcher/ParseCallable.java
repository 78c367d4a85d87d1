/*
 * Callable that reads one value through ReaderCallable. Mode 0 reads and returns null; any other
 * mode parses the read string as an int.
 */
package app.launcher;

import java.io.IOException;
import java.util.List;

public final class ParseCallable extends
ReaderCallable {

    public final int mode;

    public ParseCallable(ValueReader reader, List list, int mode) {
        super(reader, list);
        this.mode = mode;
    }

    @Override public final Object call() throws IOException {
        switch(mode) {
            case 0: {
                readValue(false);
                return null;
            }
            default: {
                String stringValue = readValue(true);
                // Falls back to 1 when the value is null or not an integer: "12" gives 12, while
                // "abc" gives 1.
                int result = 1;
                try {
                    result = stringValue == null ? 1 : Integer.parseInt(stringValue);
                } catch (NumberFormatException ignored) {}
                return result;
            }
        }
    }
}
