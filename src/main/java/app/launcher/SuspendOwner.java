package app.launcher;

import common.AppListRepository;
import java.util.Set;
import common.OverlayContainer;

/**
 * The node that owns an item's options sheet (its target): where the item is shown, and whether the sheet has to
 * refresh. While attached, the sheet is one of the home screen's overlays, and a change of the apps marks it for a
 * refresh.
 */
public final class SuspendOwner extends ViewNode implements AppChangeListener {
    public final ItemSource settings;
    public final AppListRepository apps;
    public final OverlayContainer overlays;
    public boolean needsRefresh;
    /** Whether the sheet is to show again (refreshed) once the dialog it opened is closed. */
    public boolean refreshRequested;
    /** What the sheet hands back when it closes; dropped when it opens another screen instead. */
    public Object pending;

    public SuspendOwner(ItemSource settings, AppListRepository apps, OverlayContainer overlays) {
        this.settings = settings;
        this.apps = apps;
        this.overlays = overlays;
    }

    public ViewNode getParent() {
        return parent;
    }

    @Override
    public void onAttach() {
        super.onAttach();
        apps.observers.register(this);
        overlays.show(target);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        apps.observers.unregister(this);
        overlays.dismiss(target);
    }

    @Override
    public void onAppsChanged(Set<AppListRepository.App> removed, Set<AppListRepository.App> changed,
                              Set<AppListRepository.App> added) {
        needsRefresh = true;
        if (target instanceof BaseOverlay) {
            ((BaseOverlay) target).refreshIfNeeded();
        }
    }
}
