package app.launcher;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Signals the waiters queued in a TaskQueue (a sheet's show and hide channels): each is told once, then removed. */
public final class SignalQueues {
    private SignalQueues() {
    }

    public static void dispatch(TaskQueue queue, Object signal) {
        List<Object> waiters = new ArrayList<>(queue.getItems());
        queue.getItems().clear();
        for (Object waiter : waiters) {
            if (waiter instanceof Function1) {
                ((Function1<Object, ?>) waiter).invoke(signal);
            }
        }
    }
}
