/*
 * Provides a one-argument callback that returns its argument cast to CharSequence, plus a shared
 * instance.
 */
package app.launcher;

public final class CharSequenceIdentity extends LambdaBase implements Callback {
    public static final CharSequenceIdentity CHAR_SEQUENCE = new CharSequenceIdentity(1);

    public CharSequenceIdentity(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object p1) {
        // A non-CharSequence argument throws ClassCastException here; null passes through
        // unchanged.
        return (CharSequence) p1;
    }
}
