/*
 * A two-argument callback that fetches the SettingsSnapshot through the first argument's typed get
 * lookup and returns the snapshot's value.
 */
package app.launcher;

public final class FloatExtractorFunction extends ArityFunction implements BiCallback {
    public static final FloatExtractorFunction INSTANCE = new FloatExtractorFunction(2);

    public FloatExtractorFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object applyBoth(Object sources, Object execution) {
        PurchaseProView call = (PurchaseProView) sources;
        DefinitionParams params = (DefinitionParams) execution;
        // The cast assumes the lookup returns a SettingsSnapshot; any other type throws
        // ClassCastException, and null throws NullPointerException.
        return ((SettingsSnapshot) call.get(null, ClassLookup.classOf(SettingsSnapshot.class), null)).value;
    }
}
