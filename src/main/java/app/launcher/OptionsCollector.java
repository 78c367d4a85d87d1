/*
 * Immutable pair of an ActionDescriptor and an ItemKey whose equality and hash depend only on the
 * descriptor, so two instances with equal descriptors but different keys count as the same.
 */
package app.launcher;

public final class OptionsCollector {
    public final ActionDescriptor first;
    public final ItemKey second;

    public OptionsCollector(ActionDescriptor actionDescriptor, ItemKey itemKey) {
        this.first = actionDescriptor;
        this.second = itemKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument gives a null class, which fails the class check, so equals(null) returns
        // false.
        Class c = object != null ? object.getClass() : null;
        if (!StringUtils.equal(OptionsCollector.class, c)) {
            return false;
        }
        OptionsCollector other = (OptionsCollector) object;
        if (!StringUtils.equal(this.first, other.first)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.first.hashCode();
    }
}
