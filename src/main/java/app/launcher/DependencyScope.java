package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

public interface DependencyScope {
    Object get(Qualifier qualifier, KClass type, Function0 parameters);
}
