/*
 * Creates Encoders that share one context and one options object, but only for the encodings in
 * its fixed set. Each call makes a new Encoder.
 */
package app.launcher;

import java.util.Set;

public final class EncoderFactory implements EncoderProvider {

    public final Set<Encoding> encodings;
    public final EncoderContext factory;
    public final EncoderOptions options;

    public EncoderFactory(Set<Encoding> encodings, EncoderContext factory, EncoderOptions options) {
        this.encodings = encodings;
        this.factory = factory;
        this.options = options;
    }

    public Encoder create (String data, Encoding encoding, Transformer transformer) {
        final Set<Encoding> encodings = this.encodings;
        // Any other encoding throws IllegalArgumentException, naming that encoding and listing the
        // supported set.
        if (encodings.contains(encoding)) {
            return new Encoder(factory, data, encoding, transformer, options);
        }
        else {
            throw new IllegalArgumentException(
                    String.format("%s is not supported byt this factory. Supported encodings are: %s.", encoding, encodings)
            );
        }
    }

}
