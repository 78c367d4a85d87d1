/*
 * Holds one mutable LauncherItem reference, read and replaced through the LauncherItemHolder
 * getter and setter; it starts null.
 */
package app.launcher;

public final class ValueHolder6 implements LauncherItemHolder {
    public LauncherItem value;

    @Override
    public final LauncherItem getValue() {
        return this.value;
    }

    @Override
    public final void setValue(LauncherItem launcherItem) {
        this.value = launcherItem;
    }
}
