package app.launcher;

import kotlin.reflect.KClass;

/** The Kotlin class of a Java class, under the name some module definitions use (same as ClassKey). */
public final class TypeTokens {
    private TypeTokens() {
    }

    public static KClass of(Class type) {
        return ClassKey.of(type);
    }
}
