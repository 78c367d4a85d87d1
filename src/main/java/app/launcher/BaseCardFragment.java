/*
 * An abstract launcher item built from a component-and-user host and an icon resolver. The super
 * call derives its launcher host from the component's package name and user, fixes the key's
 * second part at 5, and uses the empty section's category and default label order. Starting such
 * an item directly is refused.
 */
package app.launcher;

import android.os.Bundle;
import android.view.View;

public abstract class BaseCardFragment extends LauncherItem {

    public final ComponentUser host2;

    public final IconResolver recyclerView;

    public BaseCardFragment(ComponentUser host, String identifier, int resIdIndex, IconResolver iconResolver, FirstValue firstValue) {
        super(
                new LauncherHost(host.component.getPackageName(), host.user),
                new ItemKey(resIdIndex, 5),
                identifier,
                EmptySection.category,
                OrderedLabel.DEFAULT,
                0,
                firstValue);
        this.host2 = host;
        this.recyclerView = iconResolver;
    }

    @Override
    public final void startItem(LaunchRequest resourceLoader, View launchProgressView, LaunchCallback itemInfo, Bundle bundle) {
        // Because the method is final, no subclass can make this item startable through this path.
        throw new UnsupportedOperationException();
    }
}
