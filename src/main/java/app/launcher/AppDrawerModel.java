package app.launcher;

import kotlin.coroutines.Continuation;

public interface AppDrawerModel {
    Object loadAppItems(Continuation continuation);
}
