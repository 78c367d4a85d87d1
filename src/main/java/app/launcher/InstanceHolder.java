package app.launcher;

import kotlin.jvm.functions.Function0;

/** Holds the one instance its source makes, made once when the holder is made. */
public final class InstanceHolder {
    public final Object value;

    public InstanceHolder(Function0<?> source) {
        this.value = source.invoke();
    }
}
