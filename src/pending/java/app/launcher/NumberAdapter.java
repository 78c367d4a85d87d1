/*
 * Reads a numeric value from a TokenReader, or consumes a null token and returns null. Kind 0
 * returns the reader's Number as it is; any other kind converts it to a boxed Float.
 */
package app.launcher;

public final class NumberAdapter extends ValueAdapter {
    public final int kind;

    public NumberAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object resolve(TokenReader reader) {
        int kind = this.kind;
        Number number = null;
        switch (kind) {
            case 0:
                // Type code 9 is handled as a null token, and nextNull is still called so the
                // reader moves past it.
                if (reader.peekType() == 9)
                    reader.nextNull();
                else
                    number = reader.nextNumber();
                return number;
            default:
                if (reader.peekType() == 9)
                    reader.nextNull();
                else
                    number = (float) reader.nextNumber();
                return number;
        }
    }
}
