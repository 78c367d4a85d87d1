package app.launcher;

import kotlin.reflect.KClass;
import org.koin.ext.KClassExtKt;

/** The full name of a Kotlin class, as the graph prints it (Koin's KClass.getFullName, cached there). */
public final class ClassNameCache {

    private ClassNameCache() {
    }

    public static String getClassName(KClass type) {
        return KClassExtKt.getFullName(type);
    }
}
