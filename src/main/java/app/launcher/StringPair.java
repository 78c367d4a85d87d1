/*
 * Holds two strings and prints them as "first, second". The only constructor sets type to 0, so
 * every instance takes that branch.
 */
package app.launcher;

public final class StringPair {
    public final int type;
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.type = 0;
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 0:
                return this.first + ", " + this.second;
            default:
                return super.toString();
        }
    }
}
