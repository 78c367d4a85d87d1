package app.launcher;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The Kotlin class that the graph keys a Java class under. */
public final class ClassKey {

    public static KClass of(Class type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
