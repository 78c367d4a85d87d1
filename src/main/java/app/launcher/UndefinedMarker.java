/*
 * Marker for a text value; the only constructor sets type to 2, so toString takes the case that
 * passes a "<" prefix, the text and '>' to TextWrapper.wrap.
 */
package app.launcher;

public final class UndefinedMarker {
    public final int type;
    public final String text;

    public UndefinedMarker(String str) {
        this.type = 2;
        this.text = str;
    }

    @Override
    public final String toString() {
        switch (this.type) {
            case 2:
                return TextWrapper.wrap(new StringBuilder("<"), this.text, '>');
            default:
                return super.toString();
        }
    }
}
