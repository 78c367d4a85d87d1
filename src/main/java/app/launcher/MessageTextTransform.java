package app.launcher;

import kotlin.jvm.functions.Function1;

/** A message as the text it shows. */
public final class MessageTextTransform implements Function1<Object, CharSequence> {
    public static final MessageTextTransform INSTANCE = new MessageTextTransform();

    private MessageTextTransform() {
    }

    @Override
    public CharSequence invoke(Object message) {
        return ((Message1) message).text;
    }
}
