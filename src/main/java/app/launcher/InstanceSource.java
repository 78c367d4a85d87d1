package app.launcher;

import kotlin.jvm.functions.Function0;

/** Makes the app's single IconPackData (the source IconPackHolder's holder is filled from). */
public final class InstanceSource implements Function0<Object> {

    @Override
    public Object invoke() {
        return new IconPackData();
    }
}
