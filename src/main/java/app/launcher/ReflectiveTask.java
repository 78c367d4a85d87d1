package app.launcher;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public interface ReflectiveTask {
    int getVersion();
    BaseLauncherItem execute(List args) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
    String getName();
}
