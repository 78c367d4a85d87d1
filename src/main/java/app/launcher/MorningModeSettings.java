package app.launcher;

/** What the morning mode dialog shows: whether morning mode is on now. */
public class MorningModeSettings {
    public final State state;

    public MorningModeSettings(MorningModeController controller) {
        this.state = new State(controller);
    }

    /** The current on/off state of morning mode. */
    public static final class State {
        public final MorningModeController controller;

        public State(MorningModeController controller) {
            this.controller = controller;
        }

        public boolean current() {
            return controller.isEnabled();
        }
    }
}
