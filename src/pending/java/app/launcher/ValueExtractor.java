/*
 * Shared one-argument function that casts its argument to LauncherItem and returns that item's
 * value field.
 */
package app.launcher;

public final class ValueExtractor extends LambdaBase implements Callback {
    public static final ValueExtractor INSTANCE = new ValueExtractor(1);

    @Override
    public Object extractValue(Object value) {
        return ((LauncherItem) value).value;
    }

    public ValueExtractor(int arity) {
        super(arity);
    }
}
