package app.launcher;

public interface ItemResolver {
    Object resolve(CoroutineScope3 coroutineScope3, Continuation continuation);
}
