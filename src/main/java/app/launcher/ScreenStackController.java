package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of screen elements of the settings/overlay flow: `swap` replaces the top element, a snapshot can be kept
 * to go back to, and the controller can be switched off (it then ignores back presses).
 */
public class ScreenStackController {
    public Object host;
    public final ScreenNavigationState navigationState;
    public boolean nextTransitionAnimationEnabled = true;
    public ScreenSnapshot pendingSnapshot;
    public boolean enabled = true;
    public final List<ScreenStackElement> elements = new ArrayList<>();

    public ScreenStackController() {
        this(null, new ScreenNavigationState());
    }

    public ScreenStackController(Object host, ScreenNavigationState navigationState) {
        this.host = host;
        this.navigationState = navigationState;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void push(ScreenStackElement element) {
        elements.add(element);
    }

    /** Replaces the top element (pushes when the stack is empty); the next transition's animation setting is used up. */
    public void swap(ScreenStackElement element) {
        if (elements.isEmpty()) {
            elements.add(element);
        } else {
            elements.set(elements.size() - 1, element);
        }
        nextTransitionAnimationEnabled = true;
    }

    /** The top element, or null. */
    public ScreenStackElement top() {
        return elements.isEmpty() ? null : elements.get(elements.size() - 1);
    }

    /** Removes the top element; false when the stack is empty or the controller is off. */
    public boolean pop() {
        if (!enabled || elements.isEmpty()) return false;
        elements.remove(elements.size() - 1);
        return true;
    }

    /** Closes every element above the first (back to the home screen); false when there was nothing to close. */
    public boolean collapse() {
        if (elements.size() <= 1) return false;
        elements.subList(1, elements.size()).clear();
        return true;
    }

    /** Evicts screens kept in memory: the secret commands refresh and reset it. */
    public final EvictionController evictionController = new EvictionController();

    /** Whether the stack draws behind the system bars (false: the bars keep their own space). */
    public boolean systemUiVisible = true;

    public void setSystemUi(boolean visible) {
        this.systemUiVisible = visible;
    }

    /** Drops the kept snapshot (refresh: built anew when next needed) or everything kept (reset). */
    public final class EvictionController {
        /** How many times the kept screens were dropped. */
        public int evictions;

        public void refresh() {
            pendingSnapshot = null;
            evictions++;
        }

        public void reset() {
            pendingSnapshot = null;
            nextTransitionAnimationEnabled = true;
            evictions = 0;
        }
    }
}
