package app.launcher;

import kotlin.coroutines.Continuation;

public interface TitleLoader {
    Object buildTitle(Object context, Object title, Continuation continuation);
}
