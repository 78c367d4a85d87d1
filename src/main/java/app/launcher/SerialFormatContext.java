package app.launcher;

import kotlinx.serialization.json.Json;

/** The JSON format a descriptor's names are read with: whether enum names are matched ignoring case. */
public class SerialFormatContext {
    public final Json json;
    public final Config config;

    public SerialFormatContext(Json json) {
        this.json = json;
        this.config = new Config(json.getConfiguration().getDecodeEnumsCaseInsensitive());
    }

    /** The parts of the format's configuration the name lookup needs. */
    public static final class Config {
        public final boolean caseInsensitive;

        public Config(boolean caseInsensitive) {
            this.caseInsensitive = caseInsensitive;
        }
    }
}
