/*
 * Process-wide singleton Provider whose get returns the value held by an InstanceHolder built over
 * a fresh InstanceSource, cast to IconPackData.
 */
package app.launcher;

public final class IconPackHolder implements Provider {
    public static final IconPackHolder INSTANCE = new IconPackHolder();
    public final InstanceHolder holder;

    public IconPackHolder() {
        InstanceSource source = new InstanceSource();
        holder = new InstanceHolder(source);
    }

    public static void ensureInitialized() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (IconPackData) holder.value;
    }
}
