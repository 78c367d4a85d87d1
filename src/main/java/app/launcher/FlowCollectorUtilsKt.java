package app.launcher;

/** Base of small value objects (state markers such as InProgress). */
public abstract class FlowCollectorUtilsKt {

    protected FlowCollectorUtilsKt() {
    }
}
