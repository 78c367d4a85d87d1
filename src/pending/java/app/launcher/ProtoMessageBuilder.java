/*
 * Wraps a UserDataMessage by passing it straight to ProtoMessage2.
 */
package app.launcher;

public final class ProtoMessageBuilder extends ProtoMessage2 {

    public ProtoMessageBuilder(UserDataMessage message) {
        super(message);
    }
}
