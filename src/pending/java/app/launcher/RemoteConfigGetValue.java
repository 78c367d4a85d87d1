/*
 * Script functions exposing remote config values. The object form is built with its getValue
 * property already holding a function instance that shares the same config. That function
 * evaluates a key and a default, looks the key up in the store's map for the config's key, and
 * returns the stored string or else the default.
 */
package app.launcher;

import java.util.List;
import java.util.Map;

public final class RemoteConfigGetValue extends ScriptFunction {
    public final PurchasesResult config;
    // 0: the "internal.remoteConfig" object, 1: its "getValue" function
    public final int variant;

    public RemoteConfigGetValue(PurchasesResult ordinal, int i) {
        super("internal.remoteConfig");
        this.variant = 0;
        this.config = ordinal;
        this.properties.put("getValue", new RemoteConfigGetValue(ordinal));
    }

    public RemoteConfigGetValue(PurchasesResult ordinal) {
        super("getValue");
        this.variant = 1;
        this.config = ordinal;
    }

    @Override // app.launcher.ScriptFunction
    public final MapInput execute(MapValueType state, List arguments) {
        String str;
        switch (this.variant) {
            case 0:
                // Calling the object itself yields an empty value.
                return MapInput.EMPTY;
            default:
                // Exactly two arguments are expected before either is evaluated.
                LifecycleScopes.checkArgumentCount("getValue", 2, arguments);
                MapInput keyValue = state.evaluate((MapInput) arguments.get(0));
                MapInput defaultValue = state.evaluate((MapInput) arguments.get(1));
                String key = keyValue.asString();
                PurchasesResult ordinal = this.config;
                Map map = (Map) ((RemoteConfigStore) ordinal.store).configValues.get((String) ordinal.key);
                // A missing map, a missing key or a key mapped to null all fall through to the
                // evaluated default.
                if (map == null || !map.containsKey(key)) {
                    str = null;
                } else {
                    str = (String) map.get(key);
                }
                if (str != null) {
                    // A found value is always returned as a string value, whatever type the
                    // default had.
                    return new StringValue(str);
                }
                return defaultValue;
        }
    }
}
