/*
 * Returns the platform's WindowLayoutComponent only when a series of gates all pass, and null
 * otherwise. It first probes the class loader for the extensions provider class. It then runs
 * Checks.check on suppliers built over this loader and its reflector, and finally checks the SDK
 * level before asking the provider.
 */
package app.launcher;

import androidx.window.extensions.WindowExtensionsProvider;
import androidx.window.extensions.layout.WindowLayoutComponent;

public final class WindowExtensionsLoader {

    public final ClassLoader classLoader;
    public final SkuDetailsResponseListener checker;
    public final ObjectPool reflector;

    public WindowExtensionsLoader(ClassLoader classLoader, SkuDetailsResponseListener skuDetailsResponseListener) {
        this.classLoader = classLoader;
        this.checker = skuDetailsResponseListener;
        this.reflector = new ObjectPool(classLoader);
    }

    public final boolean isVersionSupported() {
        return Checks.check(new CheckSupplier(this, 1));
    }

    public final WindowLayoutComponent getWindowLayoutComponent2() {
        ObjectPool objectPool = this.reflector;
        WindowLayoutComponent component = null;
        try {
            ((ClassLoader) objectPool.classLoader).loadClass("androidx.window.extensions.WindowExtensionsProvider");
        } catch (ClassNotFoundException | NoClassDefFoundError e) {
            // Without the provider class there are no extensions, so null is returned before any
            // check runs.
            return component;
        }
        // Checks run in order and stop at the first false, leaving the component null.
        if (Checks.check(new VersionCheck(objectPool, 1))
                && Checks.check(new CheckSupplier(this, 3))
                && Checks.check(new CheckSupplier(this, 0))) {
            // Level 1 needs only isVersionSupported; level 2 or higher also needs the supplier of
            // kind 2; level 0 or below yields null.
            int i = SdkVersion.level();
            if (i == 1 ? isVersionSupported()
                    : 2 <= i && i <= Integer.MAX_VALUE
                    && isVersionSupported()
                    && Checks.check(new CheckSupplier(this, 2))) {
                try {
                    // If the provider throws UnsupportedOperationException, the catch below leaves
                    // the component null.
                    component = WindowExtensionsProvider.getWindowExtensions().getWindowLayoutComponent();
                } catch (UnsupportedOperationException e) {
                    // leave component null
                }
            }
        }
        return component;
    }
}
