/*
 * Forwards string transforms to a settable transliterator backend. While target is unset it
 * returns null, so callers must handle a null result.
 */
package app.launcher;

public final class LookupDelegate implements StringTransformer {
    public TransliteratorBackend target;

    @Override
    public final String transform(String input) {
        TransliteratorBackend transformer = this.target;
        if (transformer != null) {
            return transformer.transliterate(input);
        }
        return null;
    }

}
