package app.launcher;

import kotlin.coroutines.Continuation;

public interface ResumeDelegate {
    Object invoke(Object input, Continuation continuation);
}
