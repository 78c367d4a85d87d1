package app.launcher;

import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, as the graph keys it (see ClassKey). */
public final class ClassReferences {

    private ClassReferences() {
    }

    public static KClass of(Class type) {
        return ClassKey.of(type);
    }
}
