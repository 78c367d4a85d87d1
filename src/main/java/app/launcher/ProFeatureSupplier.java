/*
 * No-argument function whose result depends on kind. Zero builds a command holder with the
 * deep-search header string read from host.context. Any other value builds an action item for the
 * pro notice, whose ActionHandler is bound to the host. Each call builds a new object.
 */
package app.launcher;

import dralalio.launcher.R;

/**
 *  Supplies the deep search suggestions header or the pro feature notice, depending on the kind.
 */
public final class ProFeatureSupplier extends ArityFunction implements NoArgFunction {

    /**
     * Only zero is special; every other value selects the pro notice.
     */
    public final int kind;
    public final LazyServiceHost host;

    public ProFeatureSupplier(LazyServiceHost host, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: { // DEEP_SEARCH_HEADER
                return new CommandHolder(
                        new CommandData(0, host.context.getString(R.string.deep_search_suggestions_header), 0L, 0, null, 29)
                );
            }

            // Every non-zero kind reaches this branch, not just one particular value.
            default: { // PRO_FEATURE_DISCOVERED
                return ActionItemFactory.create(
                        host.binding, R.string.pro_feature_discovered, null, 0, 0, null, 0,
                        R.drawable.ic_ip_act_niagara_pro /* icResId */, null, null,
                        true, null, 0L, new ActionHandler(10, host), 3518
                );
            }
        }
    }
}
