package app.launcher;

/** PressState. */
public class PressState {
    // app/launcher/ScrollbarController.java:148  this.pressState = PressState.IDLE;
    public static Object IDLE;
}
