package app.launcher;

/** Base of the small value objects that the decompiler filed under this name (state markers such as InProgress). */
public abstract class FlowCollectorUtilsKt {

    protected FlowCollectorUtilsKt() {
    }
}
