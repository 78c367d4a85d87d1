/*
 * Task state whose mode is 2 under a RootScope parent and 3 otherwise; completing it records the
 * result and links it to each listener.
 */
package app.launcher;

import java.util.ArrayList;

public class ResultNotifier extends TaskState {

    public int counter;

    public ResultNotifier(ParentScope parent) {
        super(parent);
        if (parent instanceof RootScope) {
            mode = 2;
        } else {
            mode = 3;
        }
    }

    @Override
    public final void complete(int newMode) {
        // Calls after the first completion are ignored, so listeners are linked only once.
        if (completed) {
            return;
        }
        completed = true;
        this.result = newMode;
        for (Object obj : (ArrayList<?>) listeners) {
            Linkable query = (Linkable) obj;
            query.link(this);
        }
    }
}
