/*
 * Builds a display label for a ColorItem: its title, " (", then its slot index, with ")" added by
 * the Failures helper.
 */
package app.launcher;

public final class SummaryFormatter extends ArityFunction implements UnaryFunction {
    public static final SummaryFormatter INSTANCE = new SummaryFormatter(1);

    public SummaryFormatter(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object o) {
        // Any argument that is not a ColorItem fails here with ClassCastException.
        ColorItem item = (ColorItem) o;
        return Failures.appendAndToString(new StringBuilder().append(item.title).append(" ("), item.slotIndex, ")");
    }
}
