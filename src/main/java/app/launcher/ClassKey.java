package app.launcher;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The Kotlin class that the graph keys a Java class under (of, forClass, keyOf, get and find are one). */
public final class ClassKey {

    public static KClass of(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }

    public static KClass forClass(Class type) {
        return of(type);
    }

    public static KClass keyOf(Class type) {
        return of(type);
    }

    public static KClass get(Class type) {
        return of(type);
    }

    public static KClass find(Class type) {
        return of(type);
    }
}
