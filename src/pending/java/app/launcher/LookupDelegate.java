package app.launcher;

public final class LookupDelegate implements StringTransformer {
    public TransliteratorHolder target;

    @Override
    public final String transform(String input) {
        TransliteratorHolder transformer = this.target;
        if (transformer != null) {
            return transformer.transform(input);
        }
        return null;
    }

}
