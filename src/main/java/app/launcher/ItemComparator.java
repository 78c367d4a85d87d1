/*
 * Stateless two-argument function whose shared INSTANCE casts both arguments to LauncherItem and
 * returns LauncherItem.ITEM_KIND_PRIMARY.compare of them unchanged.
 */
package app.launcher;

public final class ItemComparator extends LambdaBase implements SuspendFunction {
    public final static ItemComparator INSTANCE = new ItemComparator(2);

    @Override
    public Object invoke(Object p1, Object p2) {
        LauncherItem launcherItem1 = (LauncherItem) p1;
        LauncherItem launcherItem2 = (LauncherItem) p2;
        return LauncherItem.ITEM_KIND_PRIMARY.compare(launcherItem1, launcherItem2);
    }

    public ItemComparator(int arity) {
        super(arity);
    }
}
