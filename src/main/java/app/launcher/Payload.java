package app.launcher;

/**
 * content is left out of equals, hashCode and toString.
 */
public final class Payload {
    public final AppHost dialogManager;
    public final ProviderInfo dimensionsManager;
    public final FourthSlotType hapticsManager;

    public Payload(AppHost dialogManager, ProviderInfo dimensionsManager, FourthSlotType hapticsManager) {
        this.dialogManager = dialogManager;
        this.dimensionsManager = dimensionsManager;
        this.hapticsManager = hapticsManager;
    }

    /** What builds the screen's content (its dialog builder), when the payload carries one instead of haptics. */
    public Callback content;

    /** A screen's payload: the host that shows its dialogs, what its title is read from, and what builds its content. */
    public Payload(AppHost dialogManager, ProviderInfo dimensionsManager, Callback content) {
        // Leaves hapticsManager null, and equality ignores content. So two payloads that differ
        // only in content are equal.
        this(dialogManager, dimensionsManager, (FourthSlotType) null);
        this.content = content;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Payload)) {
            return false;
        }
        Payload payload = (Payload) other;
        return ObjectUtils.equal(this.dialogManager, payload.dialogManager) && ObjectUtils.equal(this.dimensionsManager, payload.dimensionsManager) && ObjectUtils.equal(this.hapticsManager, payload.hapticsManager);
    }

    @Override
    public final int hashCode() {
        // dialogManager and dimensionsManager must be non-null here. Only hapticsManager may be
        // null, and then it counts as 0.
        return (((this.dialogManager.hashCode() * 31) + this.dimensionsManager.hashCode()) * 31) + (this.hapticsManager == null ? 0 : this.hapticsManager.hashCode());
    }

    @Override
    public final String toString() {
        return "Payload(dialogManager=" + this.dialogManager + ", dimensionsManager=" + this.dimensionsManager + ", hapticsManager=" + this.hapticsManager + ')';
    }
}
