/*
 * Protocol message type that is built entirely by ProtoMessage2 from a MessageSource.
 */
package app.launcher;

public final class ServiceDataHolder extends ProtoMessage2 {
    public ServiceDataHolder(MessageSource messageSource) {
        super(messageSource);
    }
}
