package app.launcher;

public final class ReferenceHolder2 implements Releasable {

    /**
     * May be null at construction, in which case release() throws NullPointerException.
     */
    public final ItemLimits source;

    public ReferenceHolder2(ItemLimits anyEntity) {
        source = anyEntity;
    }

    @Override
    public final void release() {
        // Only verifies that the source is set.
        source.getClass();
    }
}
