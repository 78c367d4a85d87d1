package app.launcher;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The Kotlin class of a Java class (how the graph keys its definitions). */
public final class ClassReflection {
    private ClassReflection() {
    }

    public static KClass kotlinClassOf(Class<?> type) {
        return JvmClassMappingKt.getKotlinClass(type);
    }
}
