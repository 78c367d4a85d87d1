/*
 * Builder whose setters each call checkNotBuilt first and then write a title, description or
 * timestamp into the message held by the base.
 */
package app.launcher;

/** Builder of the {@link RecordModel} type. */
public final class RecordBuilder extends RecordBuilderBase {
    public final void setTitle(String s) {
        checkNotBuilt();
        // The message must be a RecordModel, or this cast throws ClassCastException.
        RecordModel.setTitle((RecordModel) this.message, s);
    }

    public final void setDescription(String s) {
        checkNotBuilt();
        RecordModel.setDescription((RecordModel) this.message, s);
    }

    public final void setTimestamp(long l) {
        checkNotBuilt();
        RecordModel.setTimestamp((RecordModel) this.message, l);
    }

    public RecordBuilder(MessageBase defaultInstance) {
        super(defaultInstance);
    }
}
