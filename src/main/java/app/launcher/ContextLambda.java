/*
 * Returns one of several context-derived values from a single provider method, picked by the
 * selector fixed at construction. Selector 0 resolves a theme attribute, 1 wraps the context in a
 * new ContextHelper, and every other value returns the device data directory.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import java.io.File;

public final class ContextLambda extends LambdaBase implements InstallReferrerProvider {
    public final Context context;
    public final int selector;

    public ContextLambda(Context context, int selector) {
        super(0);
        this.selector = selector;
        this.context = context;
    }

    // The selector picks which value this shared lambda class produces.
    @Override
    public final Object getInstallReferrer() {
        // Only selectors 0 and 1 produce non-file values; any other int, including negative ones,
        // reaches a branch that returns DeviceStorageUtil.getDataDirectory for the stored context.
        switch (this.selector) {
            case 0:
                // Resolves the primaryColorThinAgainstWhite attribute against the context's
                // current theme, so the result follows whichever theme that context carries.
                return ThemeUtils.resolveThemeAttr(this.context, R.attr.primaryColorThinAgainstWhite, null, 6);
            case 1:
                // A new helper is built on every call with selector 1; nothing is cached between
                // calls.
                return new ContextHelper(this.context);
            case 2:
                {
                    File file;
                    switch (this.selector) {
                        case 2:
                            // Both inner branches make the same call, so selector 2 yields the
                            // data directory either way.
                            file = DeviceStorageUtil.getDataDirectory(this.context);
                            break;
                        default:
                            file = DeviceStorageUtil.getDataDirectory(this.context);
                            break;
                    }
                    return file;
                }
            default:
                {
                    File file;
                    switch (this.selector) {
                        case 2:
                            file = DeviceStorageUtil.getDataDirectory(this.context);
                            break;
                        default:
                            file = DeviceStorageUtil.getDataDirectory(this.context);
                            break;
                    }
                    return file;
                }
        }
    }
}
