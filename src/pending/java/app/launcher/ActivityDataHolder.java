/*
 * Protocol message type that is built entirely by ProtoMessage2 from a MessageSource.
 */
package app.launcher;

public final class ActivityDataHolder extends ProtoMessage2 {
    public ActivityDataHolder(MessageSource messageSource) {
        super(messageSource);
    }
}
