package app.launcher;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The base of the app's protobuf-lite messages: one default instance per class, builders, and the method switch
 * (1 new instance, 2 builder, 3 message info, 4 default instance, 5 parser) each message implements under
 * createMessage or invokeMethod. */
public abstract class GeneratedMessage {
    private static final Map<Class<?>, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static <T extends GeneratedMessage> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public static GeneratedMessage getDefaultInstance(Class<?> type) {
        GeneratedMessage instance = DEFAULT_INSTANCES.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULT_INSTANCES.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + type.getName());
        }
        return instance;
    }

    /** A writable copy of a list field, with room to grow. */
    public static ProtoList mutableCopy(ProtoList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    /** The method switch; a message implements this one or invokeMethod. */
    public Object createMessage(int method) {
        return invokeMethod(method);
    }

    public Object invokeMethod(int method) {
        return createMessage(method);
    }

    public final Object createBuilder() {
        return createMessage(2);
    }

    public final Object newBuilderForType() {
        return invokeMethod(2);
    }

    public final Object newMutableInstance() {
        return createMessage(1);
    }

    public final MessageInfo getMessageInfo() {
        return (MessageInfo) createMessage(3);
    }
}
