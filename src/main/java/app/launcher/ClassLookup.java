package app.launcher;

import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, as module definitions name it. */
public final class ClassLookup {

    public static KClass of(Class type) {
        return ClassKey.of(type);
    }

    public static KClass forClass(Class type) {
        return ClassKey.of(type);
    }

    public static KClass classOf(Class type) {
        return ClassKey.of(type);
    }

    public static KClass get(Class type) {
        return ClassKey.of(type);
    }

    public static KClass lookup(Class type) {
        return ClassKey.of(type);
    }
}
