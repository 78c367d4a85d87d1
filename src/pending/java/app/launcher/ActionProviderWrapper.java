/*
 * Wraps a platform ActionProvider. Visibility queries and action-view creation go straight to the
 * wrapped provider. Once setVisibilityCallback has registered this wrapper as the provider's
 * listener, any visibility change marks the callback's menu item state as stale and notifies it.
 */
package app.launcher;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

public final class ActionProviderWrapper extends ProviderBase implements ActionProvider.VisibilityListener {
    public PlayerBridge callback;
    
    @Override
    public final boolean isVisible() {
        return this.provider.isVisible();
    }
    
    @Override
    public final boolean overridesItemVisibility() {
        return this.provider.overridesItemVisibility();
    }
    
    @Override
    public final View onCreateActionView(MenuItem item) {
        return this.provider.onCreateActionView(item);
    }
    
    @Override
    public final void setVisibilityCallback(PlayerBridge callback) {
        // The callback is stored before the listener is registered, so a change reported during
        // registration already finds it.
        this.callback = callback;
        this.provider.setVisibilityListener(this);
    }
    
    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        PlayerBridge registry = this.callback;
        // Until setVisibilityCallback runs, callback is null and changes are ignored.
        if (registry != null) {
            MenuItemState state = ((MenuItemRef)registry.delegate).state;
            state.visibilityStale = true;
            state.onVisibilityChanged(true);
        } 
    }
    
    public ActionProviderWrapper(ProviderHost host, ActionProvider provider) {
        super(host, provider);
    }
}
