package app.launcher;

import java.util.ArrayDeque;

/** The settings screens' back stack: each transition pushes the screen it goes to. */
public class ScreenNavigationState {
    private final ArrayDeque<ScreenTransition> stack = new ArrayDeque<>();
    /** Told of every transition (may be null). */
    public kotlin.jvm.functions.Function1<ScreenTransition, ?> listener;

    public ScreenTransition transitionTo(ScreenTransition transition) {
        stack.push(transition);
        if (listener != null) listener.invoke(transition);
        return transition;
    }

    /** The screen shown, or null at the root. */
    public ScreenTransition current() {
        return stack.peek();
    }

    /** Goes back one screen; false at the root. */
    public boolean back() {
        if (stack.isEmpty()) return false;
        stack.pop();
        if (listener != null) listener.invoke(stack.peek());
        return true;
    }

    public int depth() {
        return stack.size();
    }
}
