package app.launcher;

/** MemberProvider. */
public class MemberProvider {
    // app/launcher/TaskRunnable2.java:69  if (((IconPackRepository2) MemberProvider.getInstance().container.resolver.resolve(null, ClassLookup.get(ParentContainer.class), null)).getIconPackPackage() != null
    public static IconPackRepository2 getInstance() {
        throw new UnsupportedOperationException("MemberProvider: not written yet (A1)");
    }
    // app/launcher/AppListViewModel.java:17  return MemberProvider.instance();
    // app/launcher/AppListViewModel.java:23  IconShapeDependencies iconShapeDependencies = (IconShapeDependencies) MemberProvider.instance().scopeRegistry.rootScope
    // app/launcher/AppListViewModel.java:25  this.settings = (Analytics) MemberProvider.instance().scopeRegistry.rootScope
    public static Object instance() {
        throw new UnsupportedOperationException("MemberProvider: not written yet (A1)");
    }
}
